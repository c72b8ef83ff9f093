package b5

typealias d_2 = io.ktor.client.HttpClient
typealias e_2 = io.ktor.client.HttpClientConfig<io.ktor.client.engine.HttpClientEngineConfig>
