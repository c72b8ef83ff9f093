@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.schedule

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeComponentsFormat
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.IncompleteLocalDate
import kotlinx.datetime.format.IncompleteLocalDateTime
import kotlinx.datetime.format.IncompleteLocalTime

// kotlinx-datetime's format internals under the names this package's copies of them read.

/** The initializers of the library's lazy default formats. */
object DefaultRules {
    @JvmField val hourDefault: () -> DateTimeFormat<UtcOffset> = { UtcOffset.Formats.ISO }
    @JvmField val minuteDefault: () -> DateTimeFormat<UtcOffset> = { UtcOffset.Formats.ISO_BASIC }
    @JvmField val secondDefault: () -> DateTimeFormat<UtcOffset> = { UtcOffset.Formats.FOUR_DIGITS }
    @JvmField val rangeRule: () -> DateTimeFormat<LocalTime> = { LocalTime.Formats.ISO }
    @JvmField val holderRule: () -> DateTimeFormat<LocalDateTime> = { LocalDateTime.Formats.ISO }
    @JvmField val cachedEmptySpec: () -> DateTimeFormat<LocalDate> = { LocalDate.Formats.ISO }
    @JvmField val defaultRule: () -> DateTimeFormat<LocalDate> = { LocalDate.Formats.ISO_BASIC }
}

/** IncompleteLocalDate of year, month, day and ISO day of week (the day of year left empty). */
class RuleSpec(year: Int?, monthNumber: Int?, dayOfMonth: Int?, isoDayOfWeek: Int?) {
    @JvmField val date = IncompleteLocalDate(year, monthNumber, dayOfMonth, isoDayOfWeek, null)
}

/** IncompleteLocalDateTime of a date and a time. */
class CombinedRule(date: RuleSpec, time: IncompleteLocalTime) {
    @JvmField val dateTime = IncompleteLocalDateTime(date.date, time)
}

/** The builder blocks of DateTimeComponents.Formats: each appends the library's format. */
class RuleInitializers private constructor(private val format: DateTimeFormat<DateTimeComponents>) :
    (DateTimeComponentsFormat.Builder) -> Unit {
    override fun invoke(builder: DateTimeComponentsFormat.Builder) = builder.dateTimeComponents(format)

    companion object {
        @JvmField val primary = RuleInitializers(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET)
        @JvmField val secondary = RuleInitializers(DateTimeComponents.Formats.RFC_1123)
    }
}
