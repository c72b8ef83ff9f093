/*
 * Abstract base with no members; EmptyState extends it.
 */
package app.models;

public abstract class SealedState {
}
