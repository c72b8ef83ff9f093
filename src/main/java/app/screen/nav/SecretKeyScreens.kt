package app.screen.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.fragment.FragmentHost
import app.ui.payments.StatusChecks
import biometric.prompt.BiometricAuthCoroutine
import org.koin.compose.koinInject
import org.koin.java.KoinJavaComponent

object SecretKeyScreens {
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    /**
     * The unlock gate's screen: once [promptState] is true it goes on ([NavGraphKt.navigateAfterBiometric]);
     * until then it shows the unlock prompt, again on a tap after a cancel. A device that can't
     * authenticate skips the prompt.
     */
    @JvmStatic
    fun showDashboardScreen(navigator: NavController, promptState: MutableState<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        V.composeWith(composer) { DashboardGate(navigator, promptState) }

    @Composable
    private fun DashboardGate(navigator: NavController, promptState: MutableState<Any?>) {
        if (promptState.value == true) {
            NavGraphKt.navigateAfterBiometric(navigator)
            return
        }
        val host = koinInject<FragmentHost>()
        StatusChecks.checkFragmentStatus(host)
        var attempt by remember { mutableIntStateOf(0) }
        Box(Modifier.fillMaxSize().clickable { attempt++ })
        LaunchedEffect(attempt) {
            if (host.fragmentManager == null) return@LaunchedEffect
            // Stays true when the device can't authenticate and the prompt is skipped
            val result = mutableStateOf(true)
            BiometricAuthCoroutine(host, result)
            promptState.value = result.value
        }
    }

    /** A transfer's card: EdgeToEdgeImpl.DetailsCard headed by its [time], and its [status] (PaymentScreen.transactionTypeRow) under it. */
    @JvmStatic
    fun DetailsCard(
        time: String, status: app.store.AccountStatus, rows: List<Pair<String, String?>>, strings: app.locale.StringResources,
        onCopyClicked: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        androidx.compose.foundation.layout.Column {
            app.ui2.EdgeToEdgeImpl.DetailsCard(time, rows, onCopyClicked, androidx.compose.runtime.currentComposer, 0)
            app.ui.payments.transactionTypeRow(
                status, strings, Modifier.padding(start = androidx.compose.ui.unit.Dp(32f), bottom = androidx.compose.ui.unit.Dp(8f)),
            )
        }
    }

    /** The two-factor setup's first step: the authenticator app's store link and the button that asks for a secret (PaymentScreen.rateAppPrompt). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun downloadContent(
        openAppStoreLink: Any, strings: app.locale.StringResources, language: app.models.Language, generateOtp: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        // The store badge's language: settings.Language and the side menu's AppLanguage list English, then Russian.
        app.ui.payments.rateAppPrompt(
            openAppStoreLink as (String?, String?) -> Unit, strings, settings.Language.entries[language.ordinal], { generateOtp() },
        )
    }

    /**
     * The two-factor setup's second step: the secret [secretKey] of [secretUrl] to add to the
     * authenticator (a tap copies it), then the code it shows (ResponseParser.CodeEntryScreen:
     * Confirm turns 2FA on, Back goes to the first step).
     */
    @JvmStatic
    fun connectContent(
        secretKey: String, strings: app.locale.StringResources, error: String?, copyKey: (Any?) -> Any?, save: (Any?) -> Any?,
        onBackClick: (Any?) -> Any?, secretUrl: String, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = V.composeWith(composer) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(strings.openAuthenticatorStep())
            androidx.compose.material3.Text(strings.orEnterKey())
            androidx.compose.material3.Text(secretKey, Modifier.clickable { copyKey(secretKey) }, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            androidx.compose.material3.Text(strings.enterCodeStep())
            app.ui.screens2.ResponseParser.CodeEntryScreen(
                { code -> save(code) }, strings, { onBackClick(app.auth.state.ConnectState(error, secretUrl, secretKey)) }, error,
            )
        }
    }
}
