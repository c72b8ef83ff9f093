/*
 * Base of the font families. It offers a shared default instance and a shared sans-serif instance,
 * which FontLoader tells apart by type.
 */
package fontweight;

public abstract class FontFamily {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final SansSerifFontFamily sansSerifFamily = new SansSerifFontFamily();


}
