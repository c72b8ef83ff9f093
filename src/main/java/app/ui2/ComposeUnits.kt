package app.ui2

import N.compose
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import runtime.Composer

/** Text sizes as packed TextUnits, hex parsing and the cards' section title. */
object ComposeUnits {
    /** [value].sp packed as TextUnit packs it (type sp in the high bits, the float's bits below). */
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** [value].sp packed, under the name the calendar's labels give it. */
    @JvmStatic fun H(value: Int): Long = sp(value)

    /** [value].sp packed, as a chart axis keeps its label size. */
    @JvmStatic fun fontSize(value: Int): Long = sp(value)

    @JvmStatic fun parseHex(text: String): Int = java.lang.Long.parseLong(text, 16).toInt()

    /** A card's title line. */
    @JvmStatic
    fun sectionTitle(title: String, composer: Composer, changed: Int) = compose(composer) {
        Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }

    /** A text line ([text]). */
    @JvmStatic
    fun renderText(text: String, composer: Composer, changed: Int) = compose(composer) { Text(text) }

    /** A label line ([text], nothing when null). */
    @JvmStatic
    fun label(text: String?, composer: Composer, changed: Int) = compose(composer) { Text(text.orEmpty(), fontSize = 14.sp) }

    /** A two-field section: the [first] and [second] texts with their changes, and Confirm ([onConfirm]). */
    @JvmStatic
    fun DetailsSection(
        strings: app.locale.StringResources, first: content.ContentSpec, second: content.ContentSpec, onFirstChange: (Any?) -> Any?, onSecondChange: (Any?) -> Any?,
        onConfirm: () -> Any?, composer: Composer, changed: Int,
    ) = compose(composer) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.OutlinedTextField(first.text, { onFirstChange(it) })
            androidx.compose.material3.OutlinedTextField(second.text, { onSecondChange(it) })
            androidx.compose.material3.TextButton(onClick = { onConfirm() }) { Text(strings.confirm()) }
        }
    }

    /**
     * A month of the calendar's header: [month] between the buttons to the first, previous, next and last month
     * ([index] is its page).
     */
    @androidx.compose.runtime.Composable
    fun MonthItem(
        month: java.time.Month, index: Int, onPrevious: () -> Unit, onNext: () -> Unit, onFirst: () -> Unit, onLast: () -> Unit,
        strings: app.locale.StringResources,
    ) = androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.material3.TextButton(onClick = onFirst) { Text("<<") }
        androidx.compose.material3.TextButton(onClick = onPrevious) { Text("<") }
        Text(month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH))
        androidx.compose.material3.TextButton(onClick = onNext) { Text(">") }
        androidx.compose.material3.TextButton(onClick = onLast) { Text(">>") }
    }
}
