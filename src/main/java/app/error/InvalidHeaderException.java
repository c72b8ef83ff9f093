/*
 * Checked exception that carries a caller-supplied message and nothing else.
 */
package app.error;

public final class InvalidHeaderException extends Exception {

    public InvalidHeaderException(String message) {
        super(message);
    }
}
