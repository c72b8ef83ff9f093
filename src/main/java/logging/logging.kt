package logging

/** The HTTP client's logger (its Logging plugin logs through Logger.SIMPLE), handed to the sign-in use cases. */
typealias Logger = io.ktor.client.plugins.logging.Logger
