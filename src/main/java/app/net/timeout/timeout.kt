package app.net.timeout

/** Ktor's HttpTimeoutConfig under the tree's name. */
typealias SseRetryConfig = io.ktor.client.plugins.HttpTimeoutConfig
