package app.events

/** An entry of [app.models.WorkerListState.events] (app.ui.WorkerForegroundTask kind 2). */
class WorkerEvent
