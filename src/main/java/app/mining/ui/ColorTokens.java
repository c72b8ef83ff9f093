/*
 * Builds two d0.d_2 objects when the class loads. Each wraps an ItemContentLambda instance
 * together with a fixed integer key and false.
 */
package app.mining.ui;

public abstract class ColorTokens {

    // CONSTANTS
    public static final d0.d_2 primary;
    public static final d0.d_2 onPrimary;

    static {
        ItemContentLambda content = ItemContentLambda.detailsLambda;
        primary = new d0.d_2(-451307666, content, false);
        content = ItemContentLambda.spacerLambda;
        onPrimary = new d0.d_2(-1572850255, content, false);
    }
    // CONSTANTS
}
