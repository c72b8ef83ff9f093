package pricing

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar's coroutine scope, as its lambdas hand it on (app/ui/calendar: CalendarGridContent, ListContentLambda);
 * its static field is material icons' cache of the AutoMirrored.Filled.LastPage vector (the library keeps it in a
 * private field), built once, then reused (ui/IconPainter.java).
 */
class BtcPriceUpdater(scope: CoroutineScope) : CoroutineScope by scope {
    companion object {
        @JvmField var lastPageIcon: ImageVector? = null
    }
}
