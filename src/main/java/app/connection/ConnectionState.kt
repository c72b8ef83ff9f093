package app.connection

/** Outcome of a screen's last request: nothing yet, a message to show, or a failure. */
sealed interface ConnectionStateValue

data object IdleState : ConnectionStateValue

data class SuccessState(val message: String) : ConnectionStateValue

data class ErrorState(val throwable: Throwable? = null, val message: String? = null) : ConnectionStateValue

data class ConnectedState(val message: String) : ConnectionStateValue
