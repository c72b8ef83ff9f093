package app.util

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate

private val TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** A server time in seconds since the epoch, in the device's time zone. */
fun formatTimestamp(seconds: Double): String =
    TIMESTAMP_FORMAT.format(Instant.ofEpochMilli((seconds * 1000).toLong()).atZone(ZoneId.systemDefault()))

/** A date as the server's from_date/to_date parameters take it (yyyy-MM-dd). */
fun toQueryDate(date: LocalDate): String = date.toString()
