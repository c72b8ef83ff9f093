package app.status

typealias StatusSource = status.StatusSource

/** A failed request of the dashboard, as its loaders record it. */
typealias ErrorState = app.connection.ErrorState
