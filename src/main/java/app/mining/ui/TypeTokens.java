/*
 * Builds two d0.d_2 objects when the class loads. Each wraps a ComposableSlotLambda instance with
 * a fixed integer key and false.
 */
package app.mining.ui;

public abstract class TypeTokens {

    // CONSTANTS
    public static final d0.d_2 small;
    public static final d0.d_2 medium;

    static {
        ComposableSlotLambda content = ComposableSlotLambda.smallLambda;
        small = new d0.d_2(-749523649, content, false);
        content = ComposableSlotLambda.mediumLambda;
        medium = new d0.d_2(-935237373, content, false);
    }
    // CONSTANTS
}
