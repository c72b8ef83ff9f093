@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.cookies.HttpCookies
import kotlinx.coroutines.ThreadContextElement
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

fun <B : Any, P : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, P>, configure: B.() -> Unit) = install(plugin, configure)
val HttpClientConfig<HttpClientEngineConfig>.d: HttpClientEngineConfig.() -> Unit get() = engineConfig
var OkHttpConfig.a: OkHttpClient.Builder.() -> Unit
    get() = config
    set(block) = config(block)
val HttpClient.d get() = coroutineContext
val HttpCookies.Companion.d get() = this
fun Scope.a(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any = get(clazz, qualifier, parameters)
fun ThreadContextElement<*>.E(context: CoroutineContext): Any? = updateThreadContext(context)

/**
 * A merged Function2 chosen by kind; kind 7 (the one built here) is CoroutineContext.plus's fold
 * step: the context so far without the element's key, then the element, the interceptor kept last.
 */
class j_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? {
        element as CoroutineContext.Element
        val removed = (acc as CoroutineContext).minusKey(element.key)
        if (removed === kotlin.coroutines.EmptyCoroutineContext) return element
        val interceptor = removed[kotlin.coroutines.ContinuationInterceptor] ?: return Y5.b_2(element, removed)
        val left = removed.minusKey(kotlin.coroutines.ContinuationInterceptor)
        return if (left === kotlin.coroutines.EmptyCoroutineContext) Y5.b_2(interceptor, element)
        else Y5.b_2(interceptor, Y5.b_2(element, left))
    }
}
