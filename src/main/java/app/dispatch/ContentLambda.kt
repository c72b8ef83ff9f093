/*
 * Re-runs a list composition with the arguments it captured. The invoked composer is passed to
 * ListContent.show along with all fifteen captured values. The captured change flags get bit 1 set
 * before the flag words pass through ComposeSetter.updateFlags. The incoming Int argument is
 * ignored.
 */
package app.dispatch

import app.content.ListContent
import filter.Alignment
import app.filter.LayoutSpec
import filter.Modifier
import app.fling.FlingHandler
import app.list.ListAlignment
import app.list.ListLayout
import app.list.ListState
import app.scroll.ContentPadding
import app.ui.compose.ComposeSetter
import app.ui.compose.Composer
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val state: Modifier,
    val owner: SplitScope,
    val scrollState: ListState,
    val reverseLayout: Boolean,
    val padding: ContentPadding,
    val clipToBounds: Boolean,
    val callbacks: FlingHandler,
    val flags: Int,
    val layoutInfo: LayoutSpec,
    val modifier: ListLayout,
    val focusState: Alignment,
    val alignment: ListAlignment,
    val onChange: h6.c_2,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 1 is set on the captured changed flags before conversion, whatever the value was at
        // capture time. For example, 0b100 becomes 0b101.
        val changed = ComposeSetter.updateFlags(changedFlags or 1)
        // The default flags are converted unchanged, with no bit forced on.
        val defaults = ComposeSetter.updateFlags(defaultFlags)

        ListContent.show(
            state,
            owner,
            scrollState,
            reverseLayout,
            padding,
            clipToBounds,
            callbacks,
            flags,
            layoutInfo,
            modifier,
            focusState,
            alignment,
            onChange,
            composer,
            changed,
            defaults
        )
    }
}
