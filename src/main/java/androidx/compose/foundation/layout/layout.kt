@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt; a bit set in defaults leaves that side at 0. Sizes come as Int or Float. */
object b_2 {
    @JvmStatic fun g(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun h(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
    @JvmStatic fun i(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Number, vertical: Number, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else horizontal.toFloat().dp,
            if (defaults and 2 != 0) 0.dp else vertical.toFloat().dp
        )

    @JvmStatic
    fun k(modifier: Modifier, start: Number, top: Number, end: Number, defaults: Int): Modifier =
        l(modifier, start, top, end, 0, defaults)

    @JvmStatic
    fun l(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.toFloat().dp,
            if (defaults and 2 != 0) 0.dp else top.toFloat().dp,
            if (defaults and 4 != 0) 0.dp else end.toFloat().dp,
            if (defaults and 8 != 0) 0.dp else bottom.toFloat().dp
        )
}

/** SizeKt. */
object c_2 {
    @JvmField val a: FillElement = FillElement.width(1f)
    @JvmField val c: FillElement = FillElement.size(1f)
    @JvmStatic fun b(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    @JvmStatic fun h(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    /** heightIn(min, max); bit 0 of defaults leaves min unspecified. */
    @JvmStatic fun d(modifier: Modifier, min: Number, max: Number, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.toFloat().dp, max.toFloat().dp)
    @JvmStatic fun n(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun l(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
    /** widthIn on a fresh Modifier; bit 0 of defaults leaves min unspecified. */
    @JvmStatic fun m(min: Number, max: Number, defaults: Int): Modifier =
        Modifier.widthIn(if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.toFloat().dp, max.toFloat().dp)
    @JvmStatic fun o(modifier: Modifier, alignment: androidx.compose.ui.Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(alignment ?: androidx.compose.ui.Alignment.Center)
}

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, start: Number, top: Number, end: Number, defaults: Int): Modifier = b_2.k(modifier, start, top, end, defaults)
}

/** BoxScopeInstance. */
object a_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

/** BoxScope.matchParentSize on [modifier]. */
fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
