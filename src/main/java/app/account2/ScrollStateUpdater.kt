/*
 * Moves the step inside a NotificationSettingsStep dialogVisibility forward one stage per call:
 * Idle goes to MeasurePolicy, MeasurePolicy to Loading, and Failed back to Idle. Loading, or any
 * other dialogVisibility, leaves uiState alone. ScrollStateUpdater runs this as a suspend lambda
 * for a given view model.
 */
package app.account2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.mining.ui.Failed
import app.mining.ui.Idle
import app.mining.ui.Loading
import app.mining.ui.MeasurePolicy
import app.mining.ui.NotificationSettingsStep

suspend fun CoroutineScope.updateScrollState(viewModel: AccountViewModel) {
    val state = viewModel.uiState.value
    // This is null when dialogVisibility is not a NotificationSettingsStep.
    val settingsStep = (state.dialogVisibility as? NotificationSettingsStep)?.step
    val r2 = viewModel.uiState

    when (settingsStep) {
        Idle -> {
            // Retries until compareAndSet succeeds on an unchanged value, so fields written
            // concurrently are kept in the copy.
            while (true) {
                val v1 = r2.value
                if (r2.compareAndSet(v1, v1.copy(dialogVisibility = NotificationSettingsStep(MeasurePolicy)))) break
            }
        }
        MeasurePolicy -> {
            while (true) {
                val v2 = r2.value
                if (r2.compareAndSet(v2, v2.copy(dialogVisibility = NotificationSettingsStep(Loading)))) break
            }
        }
        Loading -> {}
        Failed -> {
            while (true) {
                val v3 = r2.value
                if (r2.compareAndSet(v3, v3.copy(dialogVisibility = NotificationSettingsStep(Idle)))) break
            }
        }
        null -> {}
    }
}

/** The step as the screen's actions launch it (ReceiverAction kind 14). */
class ScrollStateUpdater(private val viewModel: AccountViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateScrollState(viewModel)
}
