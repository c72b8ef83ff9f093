/*
 * Reads the font weight adjustment from the context's current resources configuration, through one
 * shared instance.
 */
package fontweight;

import android.content.Context;

public final class FontConfigReader {
    public static final FontConfigReader instance = new FontConfigReader();

    public final int readFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
