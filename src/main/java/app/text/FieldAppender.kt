package app.text

/** Appends one `field: line` entry per line of a value's text; null values are skipped. */
object FieldAppender {
    // Matches CRLF, CR or LF line breaks.
    private val NEWLINE_PATTERN = Regex("\r\n|\r|\n")

    fun appendField(
        appendable: StringBuilder,
        field: String,
        value: Any?,
    ) {
        if (value == null) {
            return
        }
        val stringValue = value.toString()
        // A value ending in a line break yields a final empty line, written as an empty field
        // entry.
        for (line in stringValue.split(NEWLINE_PATTERN)) {
            appendable.append(field).append(": ").append(line).append("\r\n")
        }
    }
}
