package app.models

/** What a sign-in ends in: [LoginSuccess], or a [TokenRequest] for the second factor. */
sealed class Request

typealias LoginOutcome = Request

object LoginSuccess : Request()
