/*
 * Holds one shared Android Canvas and exposes the native Canvas behind a GraphicsCanvas.
 */
package graphics

import android.graphics.Canvas

abstract class PlatformCanvas {

    companion object {
        @JvmField
        val sharedCanvas = Canvas()

        @JvmStatic
        fun GraphicsCanvas.toAndroidCanvas(): Canvas = (this as AndroidGraphicsCanvas).nativeCanvas
    }
}
