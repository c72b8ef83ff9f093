/*
 * Implements Ktor's CookiesStorage on top of an AuthTokenStore. It keeps a lazily loaded in-memory
 * list that mirrors a JSON copy saved under "cookies". getCookies fills the list on first use by
 * decoding that JSON. addCookie replaces any cookie with the same name and domain, refreshes the
 * list, and rewrites the JSON together with three token values taken from named cookies. get
 * returns only the cookies that match the request URL. A blank or missing domain is replaced with
 * ApiConfig.host both when loading and when saving.
 */
package storage

import app.network.ApiConfig
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.matches
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * storage must be an EncryptedStorageImpl, because addCookie casts it to reach the underlying
 * store for writes. Reads go through the AuthTokenStore interface.
 */
class PersistentCookieJar(
    private val storage: AuthTokenStore
) : CookiesStorage {

    /** In-memory cookie store */
    private var cookies: MutableList<Cookie>? = null
    /**
     * ignoreUnknownKeys lets saved JSON that carries extra fields still decode.
     */
    private val cookieSerializer =
        Json {
            ignoreUnknownKeys = true
        }

    /** The cookies held in memory; the sign-out (app.account.LogoutCoroutine) empties it. */
    val store: MutableList<Cookie>
        get() = getCookies().let { cookies!! }

    /**
     * Loads at most once. After the first call, cookies is non-null (an empty list when nothing
     * was saved or decoding failed), so later changes to the stored "cookies" value are not read
     * again.
     */
    fun getCookies(): List<Cookie> {
        if (cookies == null) {
            val cookiesJson = storage.getStorageValue("cookies")

            cookies = cookiesJson?.let {

                (try {
                    cookieSerializer.decodeFromString<List<SerializableCookie>>(it)
                } catch (e: Exception) {
                    /* stored cookies that can't be decoded are dropped */
                    println("Error decoding cookies: $e")
                    listOf()
                })
                    .map { cookie ->
                        // Cookies stored without a domain fall back to the default host
                        val domain =
                            if (cookie.domain.isNullOrBlank()) ApiConfig.host else cookie.domain

                        // expires is not part of the saved record, so a cookie's lifetime survives
                        // a reload only through maxAge.
                        Cookie(cookie.name, cookie.value).copy(
                            maxAge = cookie.maxAge,
                            domain = domain,
                            path = cookie.path,
                            secure = cookie.secure,
                            httpOnly = cookie.httpOnly,
                            extensions = cookie.extensions
                        )

                    }
                    .toMutableList()
            } ?: mutableListOf()
        }
        return cookies.orEmpty()
    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {

        // A cookie without a domain is stored under the default host.
        val fallbackCookieDomain = ApiConfig.host
        val cookieToStore = if (cookie.domain == null) {
            cookie.copy(domain = fallbackCookieDomain)
        } else {
            cookie
        }

        // The lock on this instance covers the read, the replacement and the persisting, so
        // concurrent addCookie calls cannot interleave their read-modify-write.
        synchronized(this) {
            val allCookies = getCookies().toMutableList()

            // Example: a stored "sid" whose domain is ApiConfig.host and an incoming "sid" with no
            // domain both end up with that domain here, so the old entry is removed before the new
            // one is appended.
            allCookies.removeAll { existingCookie ->
                existingCookie.name == cookieToStore.name &&
                        existingCookie.domain == cookieToStore.domain
            }


            allCookies.add(cookie)
            try {

                // Blank domains are normalised again here, so the in-memory list has a non-empty
                // domain on every cookie.
                val normalizedCookies = allCookies.map { c ->
                    val domain = if (c.domain.isNullOrBlank()) fallbackCookieDomain else c.domain
                    c.copy(domain = domain)
                }

                cookies = normalizedCookies.toMutableList()

                val serializableCookies = allCookies.map { cookie ->
                    SerializableCookie(
                        name = cookie.name,
                        value = cookie.value,
                        // Persist a non-empty domain
                        domain = if (cookie.domain.isNullOrBlank()) fallbackCookieDomain else cookie.domain,
                        path = cookie.path,
                        maxAge = cookie.maxAge,
                        secure = cookie.secure,
                        httpOnly = cookie.httpOnly,
                        extensions = cookie.extensions.mapValues { it.value.orEmpty() }

                    )
                }

                val cookiesJson =
                    cookieSerializer.encodeToString<List<SerializableCookie>>(serializableCookies)

                // Each token comes from the first cookie with that exact name. A missing cookie is
                // saved as an empty string instead of the key being removed.
                val refreshToken =
                    serializableCookies.firstOrNull { it.name == "csrf_refresh_token" }?.value
                val userUuid = serializableCookies.firstOrNull { it.name == "userUuid" }?.value
                val accessToken =
                    serializableCookies.firstOrNull { it.name == "csrf_access_token" }?.value


                (storage as EncryptedStorageImpl).store.run {
                    // These are four separate commits. Only "cookies" is read back by getCookies;
                    // the other three hold the extracted values.
                    putString("refresh_token_cookie", refreshToken.orEmpty())
                    putString("cookies", cookiesJson)
                    putString("user_uuid_cookie", userUuid.orEmpty())
                    putString("access_token_cookie", accessToken.orEmpty())
                }


            } catch (e: Exception) {
                // Failures in encoding or saving are only printed. By this point the in-memory
                // list may already hold the new cookie even though nothing was persisted.
                println(e)
            }
        }
    }

    override suspend fun get(requestUrl: Url): List<Cookie> {
        // Ktor's matches compares the cookie's domain, path and secure flag against the URL; this
        // method does no expiry filtering.
        return getCookies().filter { cookie -> cookie.matches(requestUrl) }
    }

    /** Nothing to release when the client is closed */
    override fun close() {}
}
