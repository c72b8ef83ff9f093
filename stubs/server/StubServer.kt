// Stand-in of the pool's REST API for runs and tests: an HTTP server on 127.0.0.1 with
// cookie-based sign-in (access/refresh tokens plus double-submit CSRF tokens), state kept in memory.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An error answer: the status and the JSON body to send. */
class HttpError(val status: Int, val body: JsonObject) : RuntimeException(body.toString())

/** Application errors carry {"message", "key"}; the app reads the key (e.g. "invalid_credentials"). */
fun apiError(status: Int, key: String, message: String): Nothing =
    throw HttpError(status, buildJsonObject { put("message", message); put("key", key) })

/** Token errors look like Flask-JWT-Extended's: 401 {"msg": ...}. */
fun tokenError(message: String): Nothing = throw HttpError(401, buildJsonObject { put("msg", message) })

class Reply(val status: Int, val body: String, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

fun jsonReply(body: JsonElement, status: Int = 200) = Reply(status, body.toString())

private val random = SecureRandom()
fun newToken(bytes: Int = 32): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

class Session(
    val user: User,
    var access: String, var csrfAccess: String, var accessExpires: Long,
    val refresh: String, val csrfRefresh: String, var refreshExpires: Long,
)

class Call(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath.trim('/')
    val query: Map<String, String> = parsePairs(exchange.requestURI.rawQuery, '&', decode = true)
    val cookies: Map<String, String> =
        parsePairs(exchange.requestHeaders["Cookie"].orEmpty().joinToString(";"), ';', decode = false)
    val setCookies = mutableListOf<String>()
    var session: Session? = null
    val user: User get() = session!!.user

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    private val bodyText: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }

    fun jsonBody(): JsonObject =
        runCatching { Json.parseToJsonElement(bodyText) }.getOrNull() as? JsonObject
            ?: apiError(400, "invalid_json", "The request body must be a JSON object")

    private companion object {
        fun parsePairs(text: String?, sep: Char, decode: Boolean): Map<String, String> {
            val out = linkedMapOf<String, String>()
            for (part in text.orEmpty().split(sep)) {
                val p = part.trim()
                if (p.isEmpty()) continue
                val k = p.substringBefore('=')
                val v = if ('=' in p) p.substringAfter('=') else ""
                val key = if (decode) URLDecoder.decode(k, Charsets.UTF_8) else k
                if (key !in out) out[key] = if (decode) URLDecoder.decode(v, Charsets.UTF_8) else v
            }
            return out
        }
    }
}

/** NONE: open; ACCESS: valid access cookie; ACCESS_CSRF: also X-CSRF-TOKEN == csrf_access_token. */
enum class Guard { NONE, ACCESS, ACCESS_CSRF }

class Route(val method: String, pattern: String, val guard: Guard, val handler: (Call, List<String>) -> Reply) {
    val regex = Regex(pattern)
}

class StubServer(
    seedText: String,
    private val requestedPort: Int = 0,
    var accessTtlSeconds: Long = 15 * 60,
    var refreshTtlSeconds: Long = 30L * 24 * 3600,
    var maxFailedLogins: Int = 5,
    var lockoutSeconds: Long = 15 * 60,
    /** Optional Domain attribute for the cookies (e.g. "127.0.0.1" for a client whose jar needs one). */
    val cookieDomain: String? = null,
    val clock: () -> Long = System::currentTimeMillis,
) {
    constructor(seed: File, port: Int = 0) : this(seed.readText(), port)

    val state = PoolState(seedText)
    private val lock = Any()
    private val sessions = mutableListOf<Session>()
    private val pending2fa = mutableMapOf<String, Pair<Int, Long>>()   // token -> (user id, expiry millis)
    private val failures = mutableMapOf<String, Int>()
    private val lockedUntil = mutableMapOf<String, Long>()
    private val routes: List<Route> = authRoutes() + PoolApi(state, clock).routes()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Replies to a path that one of these patterns finds wait its milliseconds first (a slow endpoint). */
    val delays = java.util.concurrent.ConcurrentHashMap<Regex, Long>()

    val port: Int get() = server?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StubServer {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0)
        executor = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Makes every access token (of one user, or of all users) expired, as if its TTL had passed. */
    fun expireAccessTokens(email: String? = null) = synchronized(lock) {
        sessions.filter { email == null || it.user.email.equals(email, true) }.forEach { it.accessExpires = 0 }
    }

    /** Same for refresh tokens: the next api/v1/refresh answers 401. */
    fun expireRefreshTokens(email: String? = null) = synchronized(lock) {
        sessions.filter { email == null || it.user.email.equals(email, true) }.forEach { it.refreshExpires = 0 }
    }

    /** Forgets failed sign-in counts and lockouts. */
    fun resetLockouts() = synchronized(lock) { failures.clear(); lockedUntil.clear() }

    /** A user's sign-in history (seeded entries plus one per successful sign-in). */
    fun signInHistory(email: String): List<JsonObject> = synchronized(lock) {
        state.userByEmail(email)?.signIns?.toList().orEmpty()
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val call = Call(ex)
            val r = synchronized(lock) { dispatch(call) }
            call.setCookies.forEach { ex.responseHeaders.add("Set-Cookie", it) }
            r
        } catch (e: HttpError) {
            jsonReply(e.body, e.status)
        } catch (e: Exception) {
            jsonReply(buildJsonObject { put("message", e.toString()); put("key", "internal_error") }, 500)
        }
        delays.entries.firstOrNull { it.key.containsMatchIn(ex.requestURI.path) }?.let { Thread.sleep(it.value) }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "${reply.contentType}; charset=utf-8")
        reply.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun dispatch(call: Call): Reply {
        val candidates = routes.filter { it.regex.matches(call.path) }
        if (candidates.isEmpty()) apiError(404, "not_found", "No such endpoint: /${call.path}")
        val route = candidates.firstOrNull { it.method == call.method }
            ?: apiError(405, "method_not_allowed", "${call.method} is not allowed on /${call.path}")
        if (route.guard != Guard.NONE) call.session = authenticate(call, route.guard == Guard.ACCESS_CSRF)
        return route.handler(call, route.regex.matchEntire(call.path)!!.groupValues.drop(1))
    }

    private fun authenticate(call: Call, csrf: Boolean): Session {
        val token = call.cookies["access_token_cookie"] ?: tokenError("Missing cookie \"access_token_cookie\"")
        val s = sessions.firstOrNull { it.access == token } ?: tokenError("Token has been revoked")
        if (clock() >= s.accessExpires) tokenError("Token has expired")
        if (csrf) {
            val header = call.header("X-CSRF-TOKEN") ?: tokenError("Missing CSRF token")
            if (header != s.csrfAccess) tokenError("CSRF double submit tokens do not match")
        }
        return s
    }

    // ---- sign-in, 2FA, refresh, sign-out ----

    private fun authRoutes() = listOf(
        Route("POST", "api/v1/login", Guard.NONE) { c, _ -> login(c) },
        Route("POST", "api/v1/login2fa", Guard.NONE) { c, _ -> login2fa(c) },
        Route("POST", "api/v1/refresh", Guard.NONE) { c, _ -> refresh(c) },
        Route("POST", "api/v1/logout", Guard.NONE) { c, _ -> logout(c) },
    )

    private fun requiredString(body: JsonObject, key: String): String =
        body.stringField(key) ?: apiError(400, "missing_$key", "\"$key\" is required")

    private fun lockKey(email: String) = email.trim().lowercase()

    private fun login(c: Call): Reply {
        val body = c.jsonBody()
        val email = requiredString(body, "email")
        val password = requiredString(body, "password")
        requiredString(body, "site_key")
        if ("site_key1" in body && body.stringField("site_key1") == null)
            apiError(400, "invalid_site_key1", "\"site_key1\" must be a string")
        if (body.stringField("g_recaptcha_response").isNullOrBlank())
            apiError(400, "invalid_recaptcha", "The reCAPTCHA response is missing")
        val user = checkPassword(email, password)
        if (user.totpSecret != null) {
            val token = newToken()
            pending2fa[token] = user.id to clock() + 5 * 60_000
            return jsonReply(buildJsonObject {
                put("message", "2fa token required"); put("key", "missing_otp_2fa"); put("token", token)
            })
        }
        return signIn(c, user, twoFactor = false)
    }

    private fun login2fa(c: Call): Reply {
        val body = c.jsonBody()
        val email = requiredString(body, "email")
        val password = requiredString(body, "password")
        val token = body.stringField("token")
        val code = requiredString(body, "totp").trim()
        body["options"]?.let { if (it !is JsonPrimitive) apiError(400, "invalid_options", "\"options\" must be a string or null") }
        val user = checkPassword(email, password)
        val pending = token?.let { pending2fa[it] }
        if (pending == null || pending.first != user.id || clock() > pending.second)
            apiError(401, "invalid_2fa_token", "The sign-in token is missing, expired or not for this user")
        val secret = user.totpSecret ?: apiError(400, "2fa_not_enabled", "Two-factor sign-in is not enabled")
        if (!Totp.verify(secret, code, clock()) && !user.recoveryCodes.remove(code))
            failedAttempt(email, "invalid_otp", "The one-time code is wrong")
        pending2fa.remove(token)
        return signIn(c, user, twoFactor = true)
    }

    private fun checkPassword(email: String, password: String): User {
        val until = lockedUntil[lockKey(email)]
        if (until != null) {
            if (clock() < until) apiError(429, "too_many_attempts", "Too many failed sign-in attempts; try again later")
            lockedUntil.remove(lockKey(email))
            failures.remove(lockKey(email))
        }
        val user = state.userByEmail(email)
        if (user == null || user.password != password) failedAttempt(email, "invalid_credentials", "Wrong e-mail or password")
        return user
    }

    private fun failedAttempt(email: String, key: String, message: String): Nothing {
        val n = (failures[lockKey(email)] ?: 0) + 1
        failures[lockKey(email)] = n
        if (n >= maxFailedLogins) lockedUntil[lockKey(email)] = clock() + lockoutSeconds * 1000
        apiError(401, key, message)
    }

    private fun signIn(c: Call, user: User, twoFactor: Boolean): Reply {
        failures.remove(lockKey(user.email))   // the count of failures in a row ends with a full sign-in
        val now = clock()
        val s = Session(user, newToken(), newToken(16), now + accessTtlSeconds * 1000,
            newToken(), newToken(16), now + refreshTtlSeconds * 1000)
        sessions += s
        user.signIns += buildJsonObject {
            put("time", Instant.ofEpochMilli(now).toString())
            put("ip", c.exchange.remoteAddress.address.hostAddress)
            put("user_agent", c.header("User-Agent") ?: "")
            put("two_factor", twoFactor)
        }
        setCookie(c, "access_token_cookie", s.access, httpOnly = true)
        setCookie(c, "refresh_token_cookie", s.refresh, httpOnly = true)
        setCookie(c, "csrf_access_token", s.csrfAccess, httpOnly = false)
        setCookie(c, "csrf_refresh_token", s.csrfRefresh, httpOnly = false)
        return jsonReply(buildJsonObject { put("login", true) })
    }

    private fun refresh(c: Call): Reply {
        val token = c.cookies["refresh_token_cookie"] ?: tokenError("Missing cookie \"refresh_token_cookie\"")
        val s = sessions.firstOrNull { it.refresh == token } ?: tokenError("Token has been revoked")
        if (clock() >= s.refreshExpires) tokenError("Token has expired")
        val header = c.header("X-CSRF-TOKEN") ?: tokenError("Missing CSRF token")
        if (header != s.csrfRefresh) tokenError("CSRF double submit tokens do not match")
        s.access = newToken()
        s.csrfAccess = newToken(16)
        s.accessExpires = clock() + accessTtlSeconds * 1000
        setCookie(c, "access_token_cookie", s.access, httpOnly = true)
        setCookie(c, "csrf_access_token", s.csrfAccess, httpOnly = false)
        return jsonReply(buildJsonObject { put("refresh", true) })
    }

    /** Revokes the session named by the cookies; the CSRF header must match that session's token. */
    private fun logout(c: Call): Reply {
        val byAccess = c.cookies["access_token_cookie"]?.let { t -> sessions.firstOrNull { it.access == t } }
        val byRefresh = c.cookies["refresh_token_cookie"]?.let { t -> sessions.firstOrNull { it.refresh == t } }
        val expected = byAccess?.csrfAccess ?: byRefresh?.csrfRefresh
        if (expected != null && c.header("X-CSRF-TOKEN") != expected) tokenError("CSRF double submit tokens do not match")
        sessions.remove(byAccess)
        sessions.remove(byRefresh)
        for (name in listOf("access_token_cookie", "refresh_token_cookie", "csrf_access_token", "csrf_refresh_token"))
            c.setCookies += "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Max-Age=0; Path=/" + domainAttr()
        return jsonReply(buildJsonObject { put("logout", true) })
    }

    private fun domainAttr() = cookieDomain?.let { "; Domain=$it" } ?: ""

    private fun setCookie(c: Call, name: String, value: String, httpOnly: Boolean) {
        c.setCookies += "$name=$value; Path=/" + domainAttr() + if (httpOnly) "; HttpOnly" else ""
    }
}

/** Usage: StubServer [port] [seed.json] [--cookie-domain=HOST]. Blocks until the process is stopped. */
fun main(args: Array<String>) {
    val port = args.firstOrNull { a -> a.isNotEmpty() && a.all { it.isDigit() } }?.toInt() ?: 0
    val cookieDomain = args.firstOrNull { it.startsWith("--cookie-domain=") }?.substringAfter('=')
    val seedPath = args.firstOrNull { a -> !a.all { it.isDigit() } && !a.startsWith("--") }
    val seed = (if (seedPath != null) listOf(File(seedPath)) else listOf(File("stubs/server/seed.json"), File("seed.json")))
        .firstOrNull { it.isFile } ?: error("seed file not found: ${seedPath ?: "stubs/server/seed.json"}")
    val server = StubServer(seed.readText(), port, cookieDomain = cookieDomain).start()
    println("Stub server listening on ${server.baseUrl}")
    val done = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); done.countDown() })
    done.await()
}
