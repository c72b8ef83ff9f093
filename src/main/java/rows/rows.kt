package rows

import app.ui2.NumberedListItem
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags

// The restarts of app.ui2.ComposeScreensKt's rows. TitleValueRow's is the calendar's merged lambda
// app/ui/calendar/PreviewContentLambda.java (kind 1); NumberedListItem's is MonthContentLambda.java (kind 1), which
// stays out of the build (its kind 3 restarts a composable the tree holds nowhere), so it is restated here.

/** Restarts TitleValueRow. */
typealias CalendarRowUpdate = app.ui.calendar.PreviewContentLambda

/** Restarts NumberedListItem. */
class NumberedListLambda(private val text: String, private val index: Int, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = NumberedListItem(index, text, composer, updateChangedFlags(changed or 1))
}
