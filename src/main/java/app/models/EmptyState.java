/*
 * Field-less SealedState subtype, shared through the static INSTANCE field.
 */
package app.models;

public final class EmptyState extends SealedState {
    public static final EmptyState INSTANCE = new EmptyState();
}
