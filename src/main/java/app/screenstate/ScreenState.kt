package app.screenstate

/** What a screen shows besides its data: nothing, a message, or an error. */
sealed interface ScreenState

data object IdleState : ScreenState

data class ConnectedState(val message: String) : ScreenState

data class ErrorState(val throwable: Throwable? = null, val message: String? = null) : ScreenState
