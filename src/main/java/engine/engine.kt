package engine

// io.ktor.client.engine names under the tree's names.

typealias EngineSink = io.ktor.client.engine.HttpClientEngine
typealias EngineCapability<T> = io.ktor.client.engine.HttpClientEngineCapability<T>
