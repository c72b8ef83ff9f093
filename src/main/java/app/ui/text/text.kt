@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.text

import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.ui.geometry.Offset

/** Foundation's selection-magnifier constants (SelectionMagnifierKt). */
object SelectionGeometryResolver {
    /** UnspecifiedAnimationVector2D, as the magnifier's converter gives it for an unspecified offset. */
    @JvmField val unspecifiedVector: Any = UnspecifiedSafeOffsetVectorConverter.convertToVector(Offset.Unspecified)
    @JvmField val animationSpec: androidx.compose.animation.core.AnimationSpec<Offset> = MagnifierSpringSpec
}

/** The x a vertical cursor move keeps (foundation's TextPreparedSelectionState). */
typealias HorizontalPositionCache = androidx.compose.foundation.text.selection.TextPreparedSelectionState
