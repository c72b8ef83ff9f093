/*
 * A Request subtype that carries one token string and nothing else.
 */
package app.models

class TokenRequest(val token:String):Request()
