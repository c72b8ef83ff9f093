package app.accessibility;

import geometry.IntBounds;

public interface VerticalPositionProvider
{
    int calculatePosition(IntBounds anchorBounds, long windowSize, int popupHeight);
}
