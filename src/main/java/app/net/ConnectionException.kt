/*
 * A NetworkException subtype whose only constructor takes a message and a cause that may be null.
 */
package app.net

class ConnectionException(message: String, cause: Throwable?) : NetworkException(message, cause)
