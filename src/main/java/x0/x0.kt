package x0

/** The date as the API takes it (yyyy-MM-dd). */
fun kotlinx.datetime.LocalDate.D(): String = toString()
