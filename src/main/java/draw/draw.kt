package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** AlphaKt. */
object AlphaModifiers {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
