/*
 * Declares an empty Throwable subtype that is neither an Exception nor an Error.
 */
package app.errors;

public final class FatalError extends Throwable {

}
