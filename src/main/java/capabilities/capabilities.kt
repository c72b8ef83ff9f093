package capabilities

// io.ktor.client engine capabilities under the tree's names.

typealias DefaultCapability = io.ktor.client.plugins.HttpTimeoutCapability
