/*
 * Declares a stateless Throwable subtype outside Exception, carrying no message or fields.
 */
package app.errors;

public final class CancelError extends Throwable {}
