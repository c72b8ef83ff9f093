/*
 * Abstract checked exception base whose only state is the message handed to Exception.
 */
package app.errors;

public abstract class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
