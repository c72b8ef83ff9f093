/*
 * Builds one d0.d_2 object when the class loads, wrapping ComposableSlotLambda.largeLambda with a
 * fixed integer key and false.
 */
package app.mining.ui;

public abstract class ElevationTokens {

    // CONSTANTS
    public static final d0.d_2 large;

    static {
        ComposableSlotLambda content = ComposableSlotLambda.largeLambda;
        large = new d0.d_2(220516160, content, false);
    }
    // CONSTANTS
}
