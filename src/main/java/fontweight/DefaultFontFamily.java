/*
 * Marks a request for the platform default font, which FontLoader serves by weight and style
 * alone.
 */
package fontweight;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
