package b4

// The dialogs' request states under their obfuscated names (app.connection's).

typealias ConnectedState = app.connection.ConnectedState
typealias ErrorState = app.connection.ErrorState
