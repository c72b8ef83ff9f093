/*
 * Holds shared keys: a coroutine name for the call context and an attribute key for the client
 * configuration.
 */
package engine

import app.io.AttributeKey
import client.ClientConfig
import kotlinx.coroutines.CoroutineName

object EngineAttributes {
    val callContextKey = CoroutineName("call-context")
    val clientConfigKey = AttributeKey<ClientConfig<*>>("client-config")
}
