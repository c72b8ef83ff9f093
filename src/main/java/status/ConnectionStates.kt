package status

/** The screen request states under this package's names ([app.connection]'s states). */
typealias ConnectionStateValue = app.connection.ConnectionStateValue
typealias IdleState = app.connection.IdleState
typealias ConnectedState = app.connection.ConnectedState
