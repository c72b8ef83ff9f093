package layout

import androidx.compose.foundation.layout.Arrangement as UiArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.systemBars

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias SubcomposeMeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ButtonContentScope = androidx.compose.foundation.layout.RowScope
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias ScaffoldScope = androidx.compose.foundation.layout.ColumnScope

/** Arrangement; the lower-case names are the defaults of Row and Column. */
object Arrangement {
    @JvmField val start: UiArrangement.Horizontal = UiArrangement.Start
    @JvmField val rowArrangement: UiArrangement.Horizontal = UiArrangement.Start
    @JvmField val top: UiArrangement.Vertical = UiArrangement.Top
    @JvmField val c: UiArrangement.Vertical = UiArrangement.Top
    @JvmField val columnArrangement: UiArrangement.Vertical = UiArrangement.Top
    @JvmField val spaceBetween: UiArrangement.HorizontalOrVertical = UiArrangement.SpaceBetween
    @JvmStatic fun spacedBy(space: Float): UiArrangement.HorizontalOrVertical = UiArrangement.spacedBy(space.dp)
}

object Arrangements {
    @JvmField val start: UiArrangement.Horizontal = UiArrangement.Start
    @JvmField val horizontal: UiArrangement.Horizontal = UiArrangement.Start
    @JvmField val rowArrangement: UiArrangement.Horizontal = UiArrangement.Start
    @JvmField val top: UiArrangement.Vertical = UiArrangement.Top
    @JvmField val columnArrangement: UiArrangement.Vertical = UiArrangement.Top
}

/** Box measure policy; the four-argument form is the Row one. */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = z.n_2.d(alignment, propagateMinConstraints)

    @JvmStatic
    fun measurePolicy(arrangement: UiArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        z.f0_2.a(arrangement, alignment, composer, changed)
}

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: UiArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        z.f0_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: UiArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        z.f0_2.a(arrangement, alignment, composer, changed)
}

object ColumnLayouts {
    @JvmStatic
    fun measurePolicy(arrangement: UiArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.s_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: UiArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.s_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: UiArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        z.s_2.a(arrangement, alignment, composer, changed)
}

/** Spacer. */
object SpacerLayout {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = z.c_2.d(composer, modifier)
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = z.c_2.d(composer, modifier)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = z.c_2.d(composer, modifier)
}

object RowScopeInstance {
    @JvmField val instance: RowScope = z.i0_2.a
}

/** RowScope.weight(weight, fill) on [modifier]. */
fun androidx.compose.foundation.layout.RowScope.weight(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean) =
    with(this) { modifier.weight(weight, fill) }

/** The window insets the screen frame pads by. */
class SystemInsets(val systemBars: androidx.compose.foundation.layout.WindowInsets)

object Insets {
    @JvmStatic
    fun current(composer: Composer): SystemInsets =
        N.composeValue(composer) { SystemInsets(androidx.compose.foundation.layout.WindowInsets.systemBars) }
}

// The date-range calendar's two settings that app/ui/calendar/ListContentLambda hands on to
// app.util.BottomSheetDefaults.listContent; nothing in the tree reads or builds either.
class LayoutConfig
class LayoutOptions
