package W5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ClipKt. */
object a_2 {
    @JvmStatic fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
