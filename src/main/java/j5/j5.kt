package j5

object e_2 {
    val c get() = io.ktor.client.plugins.HttpTimeout
}
