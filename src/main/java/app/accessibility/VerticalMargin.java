/*
 * Places a popup vertically inside the window while keeping a fixed margin from top and bottom.
 * The window height comes from the low 32 bits of the packed size. A popup too tall for the space
 * between the margins is centered; otherwise the alignment's position is bounded by the margins.
 * Layout direction plays no part.
 */
package app.accessibility;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.unit.IntRect;

import app.ui.screens.ScreenComposablesKt;

public final class VerticalMargin implements VerticalPositionProvider {
    public final BiasAlignment.Vertical alignment;
    public final int margin;

    public VerticalMargin(BiasAlignment.Vertical alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int calculatePosition(IntRect anchorBounds, long windowSize, int popupHeight) {
        int windowHeight = (int) (windowSize & 0xffffffffL);
        // Center the popup when it does not fit between the margins
        if (popupHeight >= windowHeight - this.margin * 2) {
            return Math.round(((float)(windowHeight - popupHeight) / 2.0F) * (float)(1 + 0.0F));
        } else {
            // With window 2000, margin 48 and popup 300, the bounds are 48 and 1652.
            return ScreenComposablesKt.coerceInInt(alignment.align(popupHeight, windowHeight), this.margin, windowHeight - this.margin - popupHeight);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalMargin)) {
            return false;
        } else {
            VerticalMargin that = (VerticalMargin)other;
            return alignment.equals(that.alignment) ? this.margin == that.margin : false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + Float.hashCode(alignment.getBias()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Vertical(alignment=");
        builder.append(alignment);
        builder.append(", margin=");
        return androidx.datastore.preferences.protobuf.I_2.o(builder, this.margin, ')');
    }
}
