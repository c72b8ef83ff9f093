package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.EdgeToEdgeImpl

object Buttons {
    /** The screens' primary button: EdgeToEdgeImpl.PrimaryButton (bit 0 of defaults drops the modifier, bit 2 leaves it enabled). */
    @JvmStatic
    fun primaryButton(modifier: Modifier?, text: String, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        EdgeToEdgeImpl.PrimaryButton(modifier ?: Modifier, text, enabled, { onClick() }, composer, changed, defaults)
}
