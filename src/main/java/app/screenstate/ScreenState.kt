package app.screenstate

/** What a screen shows besides its data: nothing, a message, or an error ([app.connection]'s states). */
typealias ScreenState = app.connection.ConnectionStateValue
typealias IdleState = app.connection.IdleState
typealias ConnectedState = app.connection.ConnectedState
typealias ErrorState = app.connection.ErrorState
