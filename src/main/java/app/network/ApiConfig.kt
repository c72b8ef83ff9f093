package app.network

import io.ktor.http.Url

/**
 * The pool API's base URL, read in this one place. A run or test points the app at another server
 * (e.g. the stand-in server) with the system property [BASE_URL_PROPERTY].
 */
object ApiConfig {
    const val BASE_URL_PROPERTY = "lorrinex.baseUrl"
    const val DEFAULT_BASE_URL = "https://pool.example/"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY)?.let { if (it.endsWith("/")) it else "$it/" } ?: DEFAULT_BASE_URL

    /** The host of [baseUrl]; cookies that come without a domain are filed under it. */
    val host: String
        get() = Url(baseUrl).host
}
