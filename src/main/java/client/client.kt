package client

// io.ktor.client names under the tree's names.

typealias ClientConfig<T> = io.ktor.client.HttpClientConfig<T>
