/*
 * Maps a status code to LoginStatus; unknown codes become SUCCESS.
 */
package app.auth3

object LoginStatusParser {
    @JvmStatic
    fun parse(value: String): LoginStatus {
        return LoginStatus.entries.firstOrNull { it.code == value } ?: LoginStatus.SUCCESS
    }
}
