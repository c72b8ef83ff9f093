package app.observer

import app.ui.UiMarker

/** Dialog state while a watcher is being created. */
data class CreateWatcher(
    val step: UiMarker,
    val isTwoFaAvailable: Boolean,
) : DialogVisibility
