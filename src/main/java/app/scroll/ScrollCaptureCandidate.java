package app.scroll;

import F0.i0_2;

import N0.m_2;

/**
 * Holds one capture candidate and never changes after construction. toString prints the fields in
 * constructor order and labels viewportBounds as viewportBoundsInWindow.
 */
public final class ScrollCaptureCandidate {
    public final m_2 node;
    public final int depth;
    public final c1.k_2 viewportBounds;
    public final i0_2 coordinates;

    public ScrollCaptureCandidate(m_2 node, int depth, c1.k_2 viewportBoundsInWindow, i0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollCaptureCandidate(node=");
        sb.append(this.node);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(", viewportBoundsInWindow=");
        sb.append(this.viewportBounds);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(')');
        return sb.toString();
    }
}
