/*
 * Marks the sans-serif family, which FontLoader passes to createFromFamily.
 */
package fontweight;

public final class SansSerifFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
