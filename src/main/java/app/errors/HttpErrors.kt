package app.errors

/** An HTTP 4xx answer: its status [code] and response [body]. */
class ClientError(val code: Int, val body: String) : ApiException("HTTP $code: $body") {
    val errorBody: String get() = body
}

/** An HTTP 5xx answer. */
class ServerError(val code: Int, val body: String) : ApiException("HTTP $code: $body")

/** Any other unsuccessful answer. */
class UnknownError(val code: Int, val body: String) : ApiException("HTTP $code: $body")
