package f7

import N.composeValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

// org.jetbrains.compose.resources under its obfuscated names.

typealias e_2 = DrawableResource

/** ImageResourcesKt.painterResource. */
object o_2 {
    @JvmStatic
    fun b(resource: DrawableResource, composer: Composer, changed: Int): Painter = composeValue(composer) { painterResource(resource) }
}
