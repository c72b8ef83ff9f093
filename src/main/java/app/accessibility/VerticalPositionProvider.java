/*
 * Contract for a popup's vertical position from anchor bounds, window size and height.
 */
package app.accessibility;

import androidx.compose.ui.unit.IntRect;

public interface VerticalPositionProvider
{
    int calculatePosition(IntRect anchorBounds, long windowSize, int popupHeight);
}
