package app.workerlist

import app.mining.ui.ColorTokens

/** The worker alert list's gap and divider items (app.mining.ui.ColorTokens) under the names the list builder gives them. */
object WorkerListItems {
    val headerItem get() = ColorTokens.onPrimary
    val dividerItem get() = ColorTokens.primary
}
