/*
 * Declares a stateless checked exception with no message and only the default constructor.
 */
package app.errors;

public final class ClosedException extends Exception {}
