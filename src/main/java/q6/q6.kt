package q6

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** BorderKt: [i] is Modifier.border(width, color, shape); colours come as packed Color values. */
object e_2 {
    @JvmStatic fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** The two-factor dialog of an account that has it on (app.screen.nav.NavGraphKt.showTwoFactorDialog). */
    @JvmStatic
    fun c(
        strings: app.locale.StringResources, onDismiss: () -> Any?, onSubmit: (Any?) -> Any?, turnToCodes: () -> Any?,
        clearError: () -> Any?, mode: app.auth3.RecoveryCodeStep, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.screen.nav.NavGraphKt.showTwoFactorDialog(strings, onDismiss, onSubmit, turnToCodes, clearError, mode, composer, changed)
}

/** The colours of a signed amount, packed: [b] zero or above (green), [c] below zero (red). */
object a_2 {
    @JvmField val b: Long = Color(0xFF4CAF50).value.toLong()
    @JvmField val c: Long = Color(0xFFF44336).value.toLong()
}

/** BorderStrokeKt: [b] is BorderStroke(width, color), the colour packed. */
object f {
    @JvmStatic fun b(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))
}
