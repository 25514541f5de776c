/*
 * Immutable record of a layout node considered for scroll capture. It holds the node's depth, its
 * viewport bounds in window coordinates and a coordinates object. toString lists all four values.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final LayoutInfo node;
    public final int depth;
    public final RectInt viewportBoundsInWindow;
    public final SessionViewModel coordinates;

    public ScrollCaptureCandidate(LayoutInfo node, int depth, RectInt viewportBoundsInWindow, SessionViewModel coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
