package androidx.glance.appwidget.protobuf

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import app.account.ItemModel
import app.account.PageState
import app.ui2.ScreenScaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object b0_2 {
    /** The six-digit code field (the tree's ScreenComposablesKt.VerificationCodeInput) over [code]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(code: androidx.compose.runtime.MutableState<*>, strings: app.locale.StringResources, composer: androidx.compose.runtime.Composer, changed: Int) =
        N.compose(composer) { app.ui.screens.ScreenComposablesKt.VerificationCodeInput({ (code as androidx.compose.runtime.MutableState<String>).value = it }, {}) }

    /** The setup's second step: back ([onBack]) or on ([onNext]). */
    @JvmStatic
    fun d(
        strings: app.locale.StringResources, step: setup.SecondStep, onBack: () -> Unit, onPick: (Any?, Any?) -> Unit, onNext: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = N.compose(composer) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = onBack) { androidx.compose.material3.Text(strings.backLabel()) }
            androidx.compose.material3.TextButton(onClick = onNext) { androidx.compose.material3.Text(strings.confirm()) }
        }
    }

    /** The screen frame: app.ui2.ComposeScreensKt.ScreenScaffold for a Main-graph screen state, else the content alone. */
    @Composable
    fun g(state: PageState, content: @Composable () -> Unit) =
        if (state is ItemModel) {
            ScreenScaffold(state, remember(content) { composable.ComposableLambda(1545027446, PaddedContent(content), true) }, currentComposer, 0)
        } else {
            Box { content() }
        }

    /** The screen frame with an explicit composer: ScreenScaffold. */
    @JvmStatic
    fun g(state: ItemModel, content: ComposableLambda, composer: Composer, changed: Int) = ScreenScaffold(state, content, composer, changed)

    /** The bill table's coin selector (app.filter.CoinFilter). */
    @Composable
    fun b(modifier: androidx.compose.ui.Modifier, coinType: app.bill.CoinType, strings: app.locale.StringResources, onSelect: (kotlin.Any?) -> Unit) =
        app.filter.CoinFilter(modifier, coinType, strings) { onSelect(it) }

    /** [g] with an explicit composer: [content] is the frame's content lambda, given the frame's padding. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(state: PageState, content: kotlin.Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        N.compose(composer) {
            g(state) {
                if (content is ComposableLambda) content.invoke(PaddingValues(0.dp), currentComposer, 0)
                else (content as (kotlin.Any?, Composer, Int) -> kotlin.Any?)(PaddingValues(0.dp), currentComposer, 0)
            }
        }

    /** The sign-in screen (routes.SignInScreen) with an explicit composer; the 2FA code goes through the "Code" route. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(
        accountState: androidx.compose.runtime.State<kotlin.Any?>,
        statusState: androidx.compose.runtime.State<kotlin.Any?>,
        navController: androidx.navigation.NavController,
        onLoginClick: Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?>,
        onLogin2faClick: Function4<kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?>,
        language: language.LanguageSelectionState?,
        snackbarMessages: List<*>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = N.compose(composer) { routes.SignInScreen(accountState, statusState, navController, onLoginClick, language, snackbarMessages) }

    /** The worker card with an explicit composer. */
    @JvmStatic
    fun w(
        statusIcon: androidx.compose.ui.graphics.painter.Painter,
        worker: String,
        rows: List<Pair<String, String>>,
        actions: app.ui.dashboard.WorkerItemActions,
        strings: app.locale.StringResources,
        isOffline: Boolean,
        onRemove: (String) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = N.composeValue(composer) { WorkerCard(statusIcon, worker, rows, strings, isOffline, onRemove) }

    /** A CircularProgressIndicator; bit 0 of defaults drops the modifier. */
    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        N.compose(composer) { androidx.compose.material3.CircularProgressIndicator(modifier ?: androidx.compose.ui.Modifier) }

    /** The last element of the progression start..end step [step] (getProgressionLastElement). */
    @JvmStatic
    fun L(start: Int, end: Int, step: Int): Int = if (start > end) end else (start..end step step).last

    /** A label with its value, the value after [icon] if one is given (bit 2 of defaults: none). */
    @JvmStatic
    fun i(
        label: String, value: String, icon: androidx.compose.ui.graphics.painter.Painter?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = N.compose(composer) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(label, color = androidx.compose.ui.graphics.Color.Gray, fontSize = 14.sp)
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                if (defaults and 4 == 0 && icon != null) {
                    androidx.compose.foundation.Image(icon, null, androidx.compose.ui.Modifier.size(16.dp))
                    androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.size(4.dp))
                }
                androidx.compose.material3.Text(value, fontSize = 14.sp)
            }
        }
    }

    /** A setting's row: its title and value; a click runs [onClick]. */
    @JvmStatic
    fun u(title: String, value: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        N.compose(composer) {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            ) {
                androidx.compose.material3.Text(title, fontSize = 14.sp)
                androidx.compose.material3.Text(value, fontSize = 14.sp)
            }
        }
}

/** A worker's card: status icon and name, its label/value rows, and for an offline worker its removal. */
@Composable
private fun WorkerCard(
    statusIcon: androidx.compose.ui.graphics.painter.Painter,
    worker: String,
    rows: List<Pair<String, String>>,
    strings: app.locale.StringResources,
    isOffline: Boolean,
    onRemove: (String) -> Unit,
) {
    androidx.compose.foundation.layout.Column(
        androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.foundation.Image(statusIcon, null, androidx.compose.ui.Modifier.size(12.dp))
            androidx.compose.material3.Text(worker, androidx.compose.ui.Modifier.padding(start = 8.dp).weight(1f))
            if (isOffline) {
                androidx.compose.material3.TextButton(onClick = { onRemove(worker) }) {
                    androidx.compose.material3.Text(strings.removeWorkers())
                }
            }
        }
        for ((label, value) in rows) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.weight(1f))
                androidx.compose.material3.Text(value, androidx.compose.ui.Modifier.weight(1f))
            }
        }
    }
}

/** A screen's content in the frame's padding. */
private class PaddedContent(private val content: @Composable () -> Unit) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        N.compose(composer) { Box(Modifier.padding(padding)) { content() } }
}
