package app.account

/** Where the app stands in logging out; the root screen goes to Login on [LoggedOut]. */
enum class LogoutPhase {
    Idle,
    LoggedOut,
}

typealias LogoutState = LogoutPhase

/** The state that a finished sign-out sets. */
val LoggedOutState: LogoutState = LogoutPhase.LoggedOut
