/*
 * Bundles three Callback and two SuspendTriFunction handlers into one value passed around
 * together.
 */
package app.ui

import functions.Callback
import functions.SuspendTriFunction

data class CreateWatcherDialogActions(
        val clearError: Callback,
        val onBackClick: Callback,
        val onDoneClicked: SuspendTriFunction,
        val onDismiss: Callback,
        val onSubmition: SuspendTriFunction
)
