package app.network

/** A request the server refused, with the answer's body (app.errors.ClientError). */
typealias ApiException = app.errors.ClientError

/** An e-mail address that isn't one, refused before any request. */
class InvalidEmailException : Exception()
