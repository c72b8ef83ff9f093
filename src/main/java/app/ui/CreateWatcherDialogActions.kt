package app.ui

data class CreateWatcherDialogActions(
        val clearError: Callback,
        val onBackClick: Callback,
        val onDoneClicked: SuspendTriFunction,
        val onDismiss: Callback,
        val onSubmition: SuspendTriFunction
)
