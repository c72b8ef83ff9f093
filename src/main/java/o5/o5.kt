package o5

object n_2 {
    val c get() = io.ktor.client.plugins.logging.Logging
}
