package app.net.sse

// io.ktor.client.engine names under the tree's names.

typealias SseConnection = io.ktor.client.engine.HttpClientEngine
