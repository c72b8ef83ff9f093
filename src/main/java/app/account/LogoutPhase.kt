package app.account

/** Where the app stands in logging out; the root screen goes to Login on [LoggedOut]. */
enum class LogoutPhase {
    Idle,
    LoggedOut,
}

typealias LogoutState = LogoutPhase
