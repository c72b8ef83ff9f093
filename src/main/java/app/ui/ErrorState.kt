package app.ui

/** A failed load, as the dashboards report it. */
typealias ErrorState = app.connection.ErrorState
