package app.http

typealias HttpService = io.ktor.client.HttpClient
