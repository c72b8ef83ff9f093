package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ActionButton

object Buttons {
    /** The screens' filled button; bit 0 of defaults drops the modifier, bit 2 leaves it enabled. */
    @JvmStatic
    fun primaryButton(modifier: Modifier?, text: String, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        V.composeWith(composer) {
            ActionButton(text, if (defaults and 1 != 0) Modifier else modifier ?: Modifier, defaults and 4 != 0 || enabled, { onClick() })
        }
}
