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
    @Composable
    fun showDashboardScreen(navigator: NavController, promptState: MutableState<Any?>) {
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
}
