package errors

// io.ktor.client.engine exceptions under the tree's names.

typealias EngineCancelledException = io.ktor.client.engine.ClientEngineClosedException

/** A `when` that meets a value it doesn't handle. */
typealias ExhaustiveError = D6.a_2
