/*
 * Stateless singleton dialog value, used as the starting dialog in SecurityViewModel's uiState.
 */
package app.auth3;

public final class NoneStatus implements DialogVisibility {
    public static final NoneStatus instance = new NoneStatus();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two NoneStatus objects are equal, which matches the constant hash code below.
        if (!(obj instanceof NoneStatus)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 812210574;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "None";
    }
}
