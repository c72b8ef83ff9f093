package app.accessibility;

import geometry.IntBounds;
import geometry.LayoutDirection;

public interface HorizontalPositionProvider
{
    int calculatePosition(IntBounds anchorBounds, long windowSize, int popupWidth, LayoutDirection layoutDirection);
}
