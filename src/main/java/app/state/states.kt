package app.state

/** The dashboard's request outcome before any request, as its loaders name it. */
typealias IdleState = app.connection.IdleState
