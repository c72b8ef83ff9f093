package app.dialog

// The dialogs' request states under the names the sign-in-style coroutines give them (app.connection's).

typealias DialogIdle = app.connection.IdleState
typealias DialogSuccess = app.connection.ConnectedState
typealias DialogDismissed = app.connection.ErrorState
