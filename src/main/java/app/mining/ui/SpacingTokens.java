/*
 * Builds two d0.d_2 objects when the class loads. Each wraps a ComposableSlotLambda instance with
 * a fixed integer key and false.
 */
package app.mining.ui;

public abstract class SpacingTokens {

    // CONSTANTS
    public static final d0.d_2 tight;
    public static final d0.d_2 loose;

    static {
        ComposableSlotLambda content = ComposableSlotLambda.tightLambda;
        tight = new d0.d_2(708085011, content, false);
        content = ComposableSlotLambda.looseLambda;
        loose = new d0.d_2(-1354967849, content, false);
    }
    // CONSTANTS
}
