package rows

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.NumberedListItem
import app.ui2.TitleValueRow
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags

// The restarts of app.ui2.ComposeScreensKt's rows. The tree's own classes for them are the calendar's merged lambdas
// app/ui/calendar/PreviewContentLambda.java (branch 1) and MonthContentLambda.java (kind 1), which wait on the calendar.

/** Restarts TitleValueRow. */
class CalendarRowUpdate(
    private val title: String, private val value: String, private val alignment: Alignment.Horizontal, private val textAlign: Int,
    private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TitleValueRow(title, value, alignment, textAlign, modifier, composer, updateChangedFlags(changed or 1))
}

/** Restarts NumberedListItem. */
class NumberedListLambda(private val text: String, private val index: Int, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = NumberedListItem(index, text, composer, updateChangedFlags(changed or 1))
}
