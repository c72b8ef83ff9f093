package app.screen.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.auth.CookieAuthChecker
import org.koin.compose.koinInject

object NavGraphKt {
    /**
     * After the unlock gate: with the session cookies stored it opens the Main graph, otherwise the
     * sign-in screen, and leaves the gate ("Lorrinex") off the back stack.
     */
    @Composable
    @JvmStatic
    fun navigateAfterBiometric(navController: NavController) {
        val authChecker = koinInject<CookieAuthChecker>()
        LaunchedEffect(Unit) {
            val target = if (authChecker.hasAuthCookies()) "Main" else "Login"
            navController.navigate(target) {
                popUpTo("Lorrinex") { inclusive = true }
            }
        }
    }

    /** A sub-account's row (its BTC revenue and hashrate the first two of [rows]): dashboard.SubAccountTableRow. */
    @JvmStatic
    fun SubAccountRow(
        id: Int, accountName: String, rows: List<Pair<String, String>>, actions: app.dashboard.SubAccountsItemActions,
        strings: app.locale.StringResources, isMain: Boolean, isHidden: Boolean, workerStatus: app.dashboard.WorkerStatuses,
        note: String, isCurrent: Boolean, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        dashboard.SubAccountTableRow(
            app.dashboard.SubAccountTableItem(id, accountName, note, rows[0].second, workerStatus, rows[1].second, isMain, isHidden, isCurrent),
            strings, actions,
        )
    }

    /**
     * The two-factor dialog of an account that has it on: the authenticator code, or a recovery
     * code after the help link ([turnToCodes]), turns it off through [onSubmit]
     * (app/ui/content/ScreenContentLambda kind 3 under the header's close button).
     */
    @JvmStatic
    fun showTwoFactorDialog(
        strings: app.locale.StringResources, onDismiss: () -> Any?, onSubmit: (Any?) -> Any?, turnToCodes: () -> Any?,
        clearError: () -> Any?, mode: app.auth3.RecoveryCodeStep, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        val content = app.ui.content.ScreenContentLambda(mode, strings, { turnToCodes(); Unit }, { code: String -> onSubmit(code); Unit }, 3)
        androidx.compose.material.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {},
            title = { app.ui.components.DialogHeader(strings) { onDismiss() } },
            text = { content(androidx.compose.runtime.currentComposer, 0) },
            shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f)),
            backgroundColor = androidx.compose.ui.graphics.Color.White,
            properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false),
        )
    }
}
