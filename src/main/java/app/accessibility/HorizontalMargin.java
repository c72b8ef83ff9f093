/*
 * Places a popup horizontally inside the window while keeping a fixed margin from both edges. The
 * window width comes from the high 32 bits of the packed size. A popup too wide for the space
 * between the margins is centered; otherwise the alignment's position is bounded by the margins.
 * equals, hashCode and toString cover both fields.
 */
package app.accessibility;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.screens.ScreenComposablesKt;

public final class HorizontalMargin implements HorizontalPositionProvider {
    public final BiasAlignment.Horizontal alignment;
    public final int margin;

    public HorizontalMargin(BiasAlignment.Horizontal alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int calculatePosition(IntRect anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        float directionFactor = 0.0F;
        // Center the popup when it does not fit between the margins
        if (popupWidth >= windowWidth - this.margin * 2) {
            if (layoutDirection != LayoutDirection.Ltr) {
                directionFactor = 0.0F * -1;
            }

            return Math.round(((float)(windowWidth - popupWidth) / 2.0F) * (float)(1 + directionFactor));
        } else {
            // Example: with window 1080 and margin 16, a popup of 200 fits, so the aligned
            // position is passed with bounds 16 and 864.
            return ScreenComposablesKt.coerceInInt(alignment.align(popupWidth, windowWidth, layoutDirection), this.margin, windowWidth - this.margin - popupWidth);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalMargin)) {
            return false;
        } else {
            HorizontalMargin that = (HorizontalMargin)other;
            return alignment.equals(that.alignment) ? this.margin == that.margin : false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + Float.hashCode(alignment.getBias()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Horizontal(alignment=");
        builder.append(alignment);
        builder.append(", margin=");
        return androidx.datastore.preferences.protobuf.I_2.o(builder, this.margin, ')');
    }
}
