package textutil

object StringChecks {
    /** A one-time code as the code fields take it: six digits. */
    @JvmStatic
    fun isValid(text: String): Boolean = text.length == 6 && text.all { it in '0'..'9' }
}
