package status

/** The screen request states under this package's names ([app.connection]'s states). */
typealias ConnectionStateValue = app.connection.ConnectionStateValue
typealias IdleState = app.connection.IdleState
typealias ConnectedState = app.connection.ConnectedState

/** The states as members of one name, as the notification settings steps name them. */
object ConnectionState {
    val IdleState get() = app.connection.IdleState
    fun ConnectedState(message: String) = app.connection.ConnectedState(message)
}
