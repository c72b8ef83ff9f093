package screens

import app.account.ItemModel
import app.locale.StringResources
import app.mining.ui.NotificationSettingsActions
import app.ui2.BulletedText
import app.ui2.NotificationSettingsContent
import app.ui2.ScreenScaffold
import composable.ComposableContent
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags

/** Restarts, by [kind]: 1 ScreenScaffold, 9 NotificationSettingsContent, 10 BulletedText. */
class KeyedRestartLambda(private val first: Any, private val changed: Int, private val kind: Int, private val second: Any) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> ScreenScaffold(first as ItemModel, second as ComposableContent, composer, flags)
            9 -> NotificationSettingsContent(first as StringResources, second as NotificationSettingsActions, composer, flags)
            else -> BulletedText(first as androidx.compose.ui.text.AnnotatedString, second as (Int) -> Unit, composer, flags)
        }
    }
}

/** The sub-accounts' show-hidden switch with an explicit composer: a checkbox over [showHidden] and the "hide" label, as dashboard.SubAccountListDivider draws it. */
object AccountToggles {
    @JvmStatic
    fun ShowHiddenAccountsToggle(showHidden: Boolean, onShowHiddenChange: (Boolean) -> Unit, composer: Composer, changed: Int) = N.compose(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked = showHidden, onCheckedChange = onShowHiddenChange)
            androidx.compose.material3.Text(routes.appStrings().hide())
        }
    }
}
