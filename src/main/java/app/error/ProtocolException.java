/*
 * Abstract checked exception with no members; only subclasses can be instantiated.
 */
package app.error;

public abstract class ProtocolException extends Exception {
}
