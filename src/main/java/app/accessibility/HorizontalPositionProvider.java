/*
 * Contract for a popup's horizontal position, computed from anchor bounds, packed window size,
 * popup width and layout direction.
 */
package app.accessibility;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalPositionProvider
{
    int calculatePosition(IntRect anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection);
}
