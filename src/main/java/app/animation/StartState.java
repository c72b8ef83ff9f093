/*
 * A stateless singleton that prints as "Start". Callers share the single INSTANCE.
 */
package app.animation;

public final class StartState {
    public static final StartState INSTANCE = new StartState();

    @Override
    public final String toString() {
        return "Start";
    }
}
