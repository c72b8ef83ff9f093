/*
 * Positions a popup relative to its anchor. The point inside the anchor chosen by anchorAlignment
 * is matched to the point inside the popup chosen by menuAlignment, then shifted by a fixed
 * offset, and the window size is ignored. The offset's sign flips outside left-to-right layouts,
 * so a positive offset always moves toward the end side of the reading direction.
 */
package app.accessibility;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalOffset implements HorizontalPositionProvider {
    public final BiasAlignment.Horizontal menuAlignment;
    public final BiasAlignment.Horizontal anchorAlignment;
    public final int offset;

    public HorizontalOffset(BiasAlignment.Horizontal menuAlignment, BiasAlignment.Horizontal anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(IntRect anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.getWidth();
        int anchorOffset = anchorAlignment.align(0, anchorWidth, layoutDirection);
        // Negated so that the popup's own alignment point, not its left edge, lands on the anchor
        // point.
        int menuOffset = -menuAlignment.align(0, popupWidth, layoutDirection);
        int signedOffset = offset;
        if (layoutDirection != LayoutDirection.Ltr) {
            signedOffset = -signedOffset;
        }

        // Example in Ltr: anchor left 100 and width 200, end anchor alignment gives 200, start
        // menu alignment gives 0, offset 8, so the result is 100 + 200 + 0 + 8 = 308.
        return anchorBounds.getLeft() + anchorOffset + menuOffset + signedOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalOffset)) {
            return false;
        } else {
            HorizontalOffset that = (HorizontalOffset)other;
            return !menuAlignment.equals(that.menuAlignment) ? false : (anchorAlignment.equals(that.anchorAlignment) ? offset == that.offset : false);
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(offset) + androidx.datastore.preferences.protobuf.I_2.a(anchorAlignment.getBias(), Float.hashCode(menuAlignment.getBias()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Horizontal(menuAlignment=");
        builder.append(menuAlignment);
        builder.append(", anchorAlignment=");
        builder.append(anchorAlignment);
        builder.append(", offset=");
        return androidx.datastore.preferences.protobuf.I_2.o(builder, offset, ')');
    }
}
