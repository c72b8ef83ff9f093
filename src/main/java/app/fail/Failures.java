/*
 * Static helpers that each throw an unchecked exception with the given message and never return
 * normally. The Void-returning variant lets a call stand where an expression is required.
 */
package app.fail;

public abstract class Failures {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void illegalArgumentNothing(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
