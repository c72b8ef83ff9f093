package app.textstyle

import app.locale.EnglishStrings

/** Error keys of the pool's API that a dialog shows as its own message. */
object ErrorMessages {
    /** The error for the key in an error [body], or null when the key has no message of its own. */
    fun lookup(body: String): Throwable? =
        if ("account_name_already_registered" in body) Exception(EnglishStrings.INSTANCE.accountNameTaken()) else null
}
