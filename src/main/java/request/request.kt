package request

// io.ktor.client.request names under the tree's names.

typealias HttpRequest = io.ktor.client.request.HttpRequestData
