package app.ui.dashboard

import androidx.compose.runtime.MutableState

/** A worker card's event: kind 1 is the removal of the named worker, which [state] records as asked. */
class EventDispatcher(
    private val kind: Int,
    private val actions: WorkerScreenContentActions,
    private val state: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(worker: String) {
        if (kind == 1) {
            state.value = true
            actions.workerItemActions.onDeleteClicked(listOf(worker))
        }
    }
}
