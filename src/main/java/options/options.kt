package options

import androidx.compose.runtime.Composer
import app.ui.dashboard.OptionItem

/** DropdownLambda kind 0's view of the chosen option beside its label: the option draws itself. */
object OptionViews {
    @JvmStatic
    fun showOption(option: OptionItem, composer: Composer, changed: Int) = option.show(composer, changed)
}
