package errors

// io.ktor.client.engine exceptions under the tree's names.

typealias EngineCancelledException = io.ktor.client.engine.ClientEngineClosedException
