/*
 * Identifies a resource by path alone. Its qualifiers are always the empty set and its offset and
 * size always -1, so equals, hashCode and toString fold in those constants and only path varies
 * between instances.
 */
package app.resources;

import androidx.datastore.preferences.protobuf.I_2;

/**
 * A resource at a path; its qualifiers, offset and size are fixed.
 */
public final class ResourceItem {

    public final String path;

    public ResourceItem(String path) {
        super();
        this.path = path;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ResourceItem)) {
            return false;
        }

        kotlin.collections.EmptySet qualifiers = kotlin.collections.EmptySet.INSTANCE;

        if(!qualifiers.equals(qualifiers)) {
            return false;
        }
        
        // This path must be non-null, or equals throws NullPointerException.
        if(!path.equals(((ResourceItem) other).path)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Starts from path.hashCode() * 31 and passes it to I_2.d with 31 and -1L. The
        // Long.hashCode(-1L) added below is 0, because the two halves of -1L cancel under XOR.
        // Equal paths therefore give equal hashes.
        int result = I_2.d(path.hashCode() * 31, 31, -1L);
        return Long.hashCode(-1L) + result;
    }

    public String toString() {
        return new StringBuilder("ResourceItem(qualifiers=").append(kotlin.collections.EmptySet.INSTANCE).append(", path=").append(path).append(", offset=").append(-1L).append(", size=").append(-1L).append(')').toString();
    }
}
