package app.sidemenu

import app.resources.drawableResource
import org.jetbrains.compose.resources.DrawableResource

/** The generated resource accessors the side menu reads. */
object Res {
    object drawable {
        val ic_telegram: DrawableResource by lazy { drawableResource("ic_telegram") }
        val ic_whatsapp: DrawableResource by lazy { drawableResource("ic_whatsapp") }
    }
}
