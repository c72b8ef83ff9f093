/*
 * Singleton PlatformKind for native code: every NativeEngine equals every other NativeEngine, all
 * of them share one fixed hash code, and the text form is "Native".
 */
package app.io;

import platform.PlatformKind;

public final class NativeEngine extends PlatformKind {
    public static final NativeEngine INSTANCE = new NativeEngine();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeEngine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1059277600;
    }

    @Override
    public final String toString() {
        return "Native";
    }
}
