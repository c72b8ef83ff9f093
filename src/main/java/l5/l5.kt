package l5

object h_2 {
    val c get() = io.ktor.client.plugins.contentnegotiation.ContentNegotiation
}
