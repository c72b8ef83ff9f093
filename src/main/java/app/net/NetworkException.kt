/*
 * Open base class for network errors; its constructors forward to Exception's no-argument,
 * message-only and message-with-cause forms, and the one taking variant passes on only the
 * message.
 */
package app.net

open class NetworkException : Exception {
    constructor(message: String) : super(message)
    constructor() : super()
    constructor(message: String?, variant: Int) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
