/*
 * Positions a popup vertically relative to its anchor. The point inside the anchor chosen by
 * anchorAlignment is matched to the point inside the popup chosen by menuAlignment, then moved by
 * offset, and the window size is ignored. Unlike the horizontal variant, the offset never changes
 * sign. equals and hashCode cover all three fields.
 */
package app.accessibility;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.unit.IntRect;

public final class VerticalOffset implements VerticalPositionProvider {
    public final BiasAlignment.Vertical menuAlignment;
    public final BiasAlignment.Vertical anchorAlignment;
    public final int offset;

    public VerticalOffset(BiasAlignment.Vertical menuAlignment, BiasAlignment.Vertical anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(IntRect anchorBounds, long windowSize, int popupHeight) {
        // Example: anchor top 400 and height 60, bottom anchor alignment gives 60, top menu
        // alignment gives 0, offset 4, so the result is 400 + 60 - 0 + 4 = 464.
        return anchorBounds.getTop() + anchorAlignment.align(0, anchorBounds.getHeight()) + -menuAlignment.align(0, popupHeight) + offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalOffset)) {
            return false;
        } else {
            VerticalOffset that = (VerticalOffset)other;
            return !menuAlignment.equals(that.menuAlignment) ? false : (anchorAlignment.equals(that.anchorAlignment) ? offset == that.offset : false);
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(offset) + androidx.datastore.preferences.protobuf.I_2.a(anchorAlignment.getBias(), Float.hashCode(menuAlignment.getBias()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Vertical(menuAlignment=");
        builder.append(menuAlignment);
        builder.append(", anchorAlignment=");
        builder.append(anchorAlignment);
        builder.append(", offset=");
        return androidx.datastore.preferences.protobuf.I_2.o(builder, offset, ')');
    }
}
