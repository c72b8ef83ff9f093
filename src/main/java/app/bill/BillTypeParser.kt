/*
 * Maps a server string to a ServerKind by comparing each entry's English description
 * case-insensitively, falling back to UNKNOWN.
 */
package app.bill

import app.locale.EnglishStrings
import axis.description

@Suppress("NOTHING_TO_INLINE")
object BillTypeParser {

    fun fromServerResponse(serverResponse: String): ServerKind=
        ServerKind.entries.firstOrNull {
            it.description(strings = EnglishStrings.INSTANCE).equals(serverResponse, ignoreCase = true)
        } ?: ServerKind.UNKNOWN

}
