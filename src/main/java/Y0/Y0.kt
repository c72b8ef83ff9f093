@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y0

import android.text.TextPaint
import androidx.compose.ui.text.platform.setAlpha

/** AndroidTextPaint_androidKt. */
object i {
    @JvmStatic fun b(paint: TextPaint, alpha: Float) = paint.setAlpha(alpha)
}
