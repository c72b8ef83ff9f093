package restart

import androidx.compose.runtime.Composer
import app.ui2.EdgeToEdgeImpl

// Recompose an EdgeToEdgeImpl composable with the arguments it was called with.

/** [kind] 1 LockScreenOrientation, 3 FeatureList. */
class OneArgRestart(private val arg: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = V.b_2.C(changed or 1)
        when (kind) {
            1 -> EdgeToEdgeImpl.LockScreenOrientation(arg as orientation.ScreenOrientation, composer, flags)
            3 -> EdgeToEdgeImpl.FeatureList(arg as List<*>, composer, flags)
        }
    }
}

/** [kind] 2 TableScreenContent, 9 PaymentSettingsContent, 10 SettingsDialogHost. */
class FourArgRestart(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = V.b_2.C(changed or 1)
        val strings = second as app.locale.StringResources
        when (kind) {
            2 -> EdgeToEdgeImpl.TableScreenContent(
                first as androidx.compose.foundation.layout.PaddingValues, strings, third as table.TableViewModel, fourth as table.TableUiState,
                composer, flags,
            )
            9 -> EdgeToEdgeImpl.PaymentSettingsContent(
                first as androidx.compose.foundation.layout.PaddingValues, strings,
                third as app.payment.settings.PaymentSettingsActions, fourth as app.payment.settings.PaymentSettingsUiState, composer, flags,
            )
            10 -> EdgeToEdgeImpl.SettingsDialogHost(
                first as app.auth3.ProfileUiState, strings, third as app.auth3.ProfileActions, fourth as app.models.Language, composer, flags,
            )
        }
    }
}

/** [kind] 9 EmailSetupDialog. */
class FiveArgRestart(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?,
    private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) = EdgeToEdgeImpl.EmailSetupDialog(
        first as String, second as app.locale.StringResources, third as app.screen.EmailDialogState, fourth as () -> Unit,
        fifth as app.screen.EmailDialogActions, composer, V.b_2.C(changed or 1),
    )
}
