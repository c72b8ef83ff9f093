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
