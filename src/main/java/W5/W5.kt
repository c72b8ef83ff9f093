@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.modulate

/** ClipKt. */
object a_2 {
    @JvmStatic fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Color.modulate(alpha) of ui-text, on packed colours. */
    @JvmStatic fun P(alpha: Float, color: Long): Long = androidx.compose.ui.graphics.Color(color.toULong()).modulate(alpha).value.toLong()
}
