/*
 * Places a dropdown popup beside its anchor by trying candidate positions on each axis in order
 * and keeping the first one that fits the window. The constructor converts the content offset and
 * menu margin to pixels once and builds every candidate, and calculatePosition only reads them.
 * Window size, popup size and anchor center come packed in a Long, with width or x in the upper 32
 * bits and height or y in the lower 32. After choosing, it reports the anchor and the resulting
 * popup rectangle through onPositionCalculated, then returns the packed x and y.
 */
package app.accessibility

import app.ui2.EdgeToEdgeImpl
import app.ui2.combineIntRect
import filter.Alignments
import filter.ModifierUtils
import menu.MenuVerticalMargin
import popup.PopupPositionProvider
import units.DensityScope
import units.DpOffset
import units.IntRect
import units.LayoutDirection

class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: DensityScope,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {
    /**
     * Pixel gap kept at the top and bottom of the window. calculatePosition also uses it as the
     * vertical fit bound.
     */
    val verticalMargin: Int = with(density) { MenuVerticalMargin.roundToPx() }

    val leftToAnchorLeft: HorizontalOffset
    val rightToAnchorRight: HorizontalOffset
    val leftToWindowMargin: HorizontalMargin
    val rightToWindowMargin: HorizontalMargin
    val topToAnchorTop: VerticalOffset
    val bottomToAnchorBottom: VerticalOffset
    val centerToAnchorTop: VerticalOffset
    val topToContainer: VerticalMargin
    val bottomToContainer: VerticalMargin

    init {
        // Rounded once, so every horizontal candidate shares the same pixel offset.
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        leftToAnchorLeft = HorizontalOffset(
            Alignments.Start,
            Alignments.Start,
            contentOffsetX
        )
        rightToAnchorRight = HorizontalOffset(
            Alignments.End,
            Alignments.End,
            contentOffsetX
        )
        // The window-edge fallbacks have a zero offset. Each call uses only one of them, picked by
        // which horizontal half the anchor is in.
        leftToWindowMargin = HorizontalMargin(ModifierUtils.StartMargin, 0)
        rightToWindowMargin = HorizontalMargin(ModifierUtils.EndMargin, 0)

        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        topToAnchorTop = VerticalOffset(
            Alignments.Top,
            Alignments.Bottom,
            contentOffsetY
        )
        bottomToAnchorBottom = VerticalOffset(
            Alignments.Bottom,
            Alignments.Top,
            contentOffsetY
        )
        centerToAnchorTop = VerticalOffset(
            Alignments.CenterVertically,
            Alignments.Top,
            contentOffsetY
        )
        topToContainer = VerticalMargin(
            Alignments.Top,
            verticalMargin
        )
        bottomToContainer = VerticalMargin(
            Alignments.Bottom,
            verticalMargin
        )
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val windowWidth = (windowSize shr 32).toInt()
        // If the anchor center is left of the window middle, the start-side margin is picked;
        // otherwise the end side. For example, width 1080 and center x 300 give 300 < 540, so
        // leftToWindowMargin is used.
        val windowMargin = if ((anchorBounds.center shr 32).toInt() < windowWidth / 2) {
            leftToWindowMargin
        } else {
            rightToWindowMargin
        }
        // Each axis takes the first candidate that fits, or the last candidate if none does.
        val xCandidates = listOf(leftToAnchorLeft, rightToAnchorRight, windowMargin)
        var x = 0
        for (index in xCandidates.indices) {
            val popupWidth = (popupContentSize shr 32).toInt()
            x = xCandidates[index].calculate(
                anchorBounds,
                windowSize,
                popupWidth,
                layoutDirection,
            )
            // A candidate fits when the popup lies fully inside 0..windowWidth. For example, x 900
            // with width 300 in a 1080 window ends at 1200, so the loop moves to the next
            // candidate.
            if (index == xCandidates.lastIndex || x >= 0 && popupWidth + x <= windowWidth) {
                break
            }
        }

        val windowHeight = (windowSize and 0xFFFFFFFFL).toInt()
        // Anchors in the top half fall back to the top container, and all others to the bottom.
        val container = if ((anchorBounds.center and 0xFFFFFFFFL).toInt() < windowHeight / 2) {
            topToContainer
        } else {
            bottomToContainer
        }
        val yCandidates = listOf(
            topToAnchorTop,
            bottomToAnchorBottom,
            centerToAnchorTop,
            container
        )
        var y = 0
        for (index in yCandidates.indices) {
            val popupHeight = (popupContentSize and 0xFFFFFFFFL).toInt()
            y = yCandidates[index].calculate(
                anchorBounds,
                windowSize,
                popupHeight,
            )
            if (index == yCandidates.lastIndex) {
                break
            }
            // This check is stricter than the horizontal one: the popup must stay verticalMargin
            // away from both edges. For example, with margin 48, height 600 and window height
            // 2000, y 1500 ends at 2100, which is past 1952, so it is rejected.
            if (y >= verticalMargin && popupHeight + y <= windowHeight - verticalMargin) {
                break
            }
        }

        // The callback gets this same packed origin combined with the content size as a rectangle.
        val result = EdgeToEdgeImpl.packTwoInts(x, y)
        onPositionCalculated.invoke(
            anchorBounds,
            combineIntRect(result, popupContentSize)
        )

        return result
    }

    /**
     * Equality looks only at the constructor inputs and verticalMargin. Every candidate field is
     * derived from these, so the candidates need no comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=" + contentOffset + ", density=" + density +
            ", verticalMargin=" + verticalMargin + ", onPositionCalculated=" + onPositionCalculated + ")"
}
