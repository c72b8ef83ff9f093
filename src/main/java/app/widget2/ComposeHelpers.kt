package app.widget2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.locale.StringResources
import app.ui.ContentWrapper
import app.ui.CreateWatcherDialogActions
import app.ui.UiMarker
import app.ui.WatcherContentLambda

/** Composables that the tree's Java lambdas name under app.widget2.ComposeHelpers. */
object ComposeHelpers {
    /**
     * The create-watcher dialog at [step] (WatcherContentLambda kind 0: the steps, when a 2FA step follows
     * ([twoFaStep]), and the step's form), dismissed through [onDismiss]; ContentWrapper restarts it.
     */
    @JvmStatic
    fun ShowDismissDialog(
        strings: StringResources, step: UiMarker, onDismiss: () -> Any?, actions: CreateWatcherDialogActions, twoFaStep: Boolean,
        composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1925436812)
        N.compose(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = {},
                title = { Text(strings.createWatcher()) },
                text = { WatcherContentLambda(0, step, strings, actions, twoFaStep)(currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ContentWrapper(strings, step, onDismiss, actions, twoFaStep, changed) as (Composer, Int) -> Unit)
    }

    /** The month of [date] (the calendar's month steps, app.ui.WatcherDialogAction). */
    @JvmStatic
    fun toYearMonth(date: kotlinx.datetime.LocalDate): java.time.YearMonth = java.time.YearMonth.of(date.year, date.monthNumber)
}
