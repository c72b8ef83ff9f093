package engine

import app.io.AttributeKey
import capabilities.DefaultCapability

/**
 * Attribute key for the map of engine capabilities.
 */
object EngineCapabilities {
    val key: AttributeKey<Map<EngineCapability<*>, Any>> =
        AttributeKey("EngineCapabilities")

    val defaultCapabilities = setOf(DefaultCapability)
}
