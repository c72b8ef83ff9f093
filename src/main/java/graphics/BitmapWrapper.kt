/*
 * Maps a Bitmap's config to an integer pixel-format code. Unknown configs, and any config beyond
 * the first three on API levels below O, map to 0.
 */
package graphics

import android.graphics.Bitmap
import android.os.Build

class BitmapWrapper(val bitmap: Bitmap) {
    // Pixel format code for the bitmap's config
    fun getPixelFormat(): Int {
        // checkNotNull throws IllegalStateException when the bitmap has no config.
        return when (val config = checkNotNull(bitmap.config)) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565 -> 2
            // ARGB_4444 shares code 0 with the fallback, so 0 by itself does not identify the
            // config.
            Bitmap.Config.ARGB_4444 -> 0
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    when (config) {
                        Bitmap.Config.RGBA_F16 -> 3
                        Bitmap.Config.HARDWARE -> 4
                        else -> 0
                    }
                } else {
                    0
                }
            }
        }
    }
}
