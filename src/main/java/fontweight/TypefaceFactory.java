/*
 * Creates platform typefaces either from weight and style alone or for the sans-serif family.
 */
package fontweight;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createFromFamily(SansSerifFontFamily sansSerifFontFamily, FontWeight FontWeight, int n);

    Typeface createFromWeight(FontWeight FontWeight, int n);
}
