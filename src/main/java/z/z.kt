@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import V.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias a0_2 = PaddingValues
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
typealias g0_2 = MeasurePolicy
typealias h_2 = Arrangement.Vertical

fun b0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** rowMeasurePolicy. */
object f0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeWith(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** columnMeasurePolicy. */
object s_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composeWith(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** maybeCachedBoxMeasurePolicy. */
object n_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** RowScopeInstance. */
object i0_2 {
    @JvmField val a: androidx.compose.foundation.layout.RowScope = RowScopeInstance
}

/** Box and Spacer. */
object c_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, content); a null overflow keeps the default. */
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @JvmStatic
    fun b(
        modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
        overflow: Nothing?, maxItemsInEachRow: Int, maxLines: Int, content: Any,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        androidx.compose.foundation.layout.FlowRow(
            modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, if (maxLines > 0) maxLines else Int.MAX_VALUE,
        ) {
            // A ComposableLambda is a Function2 first, so a cast to Function3 would fail the arity check.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<androidx.compose.foundation.layout.FlowRowScope, Composer, Int, Any?>)(this, currentComposer, 0)
        }
    }

    @JvmStatic
    fun a(
        modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean,
        content: Function3<BoxScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int
    ) = composeWith(composer) {
        Box(modifier ?: Modifier, alignment ?: Alignment.TopStart, propagateMinConstraints) { content(this, currentComposer, 0) }
    }
}

object SpacerLayout {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = c_2.d(composer, modifier)
}

/** RowScope.weight(weight, fill) on [modifier]. */
fun androidx.compose.foundation.layout.RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
