package F5

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.cookies.HttpCookies
import org.koin.core.scope.Scope
import storage.PersistentCookieJar

/** The HTTP client's blocks that capture a [value], one per [kind]: the cookie jar, closing the engine. */
class a_2(private val value: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            2 -> (target as HttpCookies.Config).storage = (value as Scope).get<PersistentCookieJar>()
            13 -> (value as HttpClientEngine).close()
            else -> error("no block $kind")
        }
    }
}
