package app.state

// The dialogs' request states under this package's names (app.connection's).

typealias ConnectedState = app.connection.ConnectedState
typealias ErrorState = app.connection.ErrorState

/** A failed request's state with its message. */
fun ErrorState(message: String): ErrorState = app.connection.ErrorState(null, message)

/** A failed request's state as the dashboard's export records it (its [errorCode] is not kept). */
fun ErrorState(@Suppress("UNUSED_PARAMETER") errorCode: Int, details: String?, throwable: Throwable?): ErrorState =
    app.connection.ErrorState(throwable, details)
