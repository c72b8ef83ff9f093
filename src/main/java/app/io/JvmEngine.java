/*
 * Singleton PlatformKind for the JVM: every JvmEngine equals every other JvmEngine, all of them
 * share one fixed hash code, and the text form is "Jvm".
 */
package app.io;

import platform.PlatformKind;

public final class JvmEngine extends PlatformKind {
    public static final JvmEngine INSTANCE = new JvmEngine();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JvmEngine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1051825272;
    }

    @Override
    public final String toString() {
        return "Jvm";
    }
}
