package authstate

/** A step of the two-factor setup dialog (app.auth.state's). */
typealias AuthState = app.auth.state.SyncState
