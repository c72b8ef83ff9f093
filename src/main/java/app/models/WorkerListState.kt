package app.models

import app.events.WorkerEvent

/** The picks of app.ui.WorkerForegroundTask kind 2, the latest first. */
data class WorkerListState(val events: List<WorkerEvent> = emptyList()) {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(state: WorkerListState, unused: Any?, events: List<WorkerEvent>, mask: Int): WorkerListState =
            state.copy(events = events)
    }
}

/** The pick modes of app.ui.WorkerForegroundTask kind 2: the two latest picks, or only the latest. */
object PairSelection

object SingleSelection
