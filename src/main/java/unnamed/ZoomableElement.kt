/*
 * Carries zoom settings into an ItemContent node. getState builds a node from the four constructor
 * values, and setState copies them onto an existing node, rebinding zoomState only when it
 * differs. Zoom and one-finger zoom are always forced on.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

private class ZoomableElement(
    private val zoomState: ZoomState,
    private val scrollGesturePropagation: ScrollGesturePropagation,
    private val onTap: (Offset) -> Unit,
    private val onDoubleTap: (center: Offset, targetScale: Float) -> Unit
) : StateHolder9<ItemContent>() {
    override fun getState() = ItemContent(zoomState, scrollGesturePropagation, onTap, onDoubleTap)

    override fun setState(node: ItemContent) {
        // Rebinding happens only for a new zoomState, so an unchanged state keeps its existing
        // binding.
        if (node.zoomState != zoomState) {
            zoomState.bind(node.binding)
            node.zoomState = zoomState
        }
        node.zoomEnabled = true
        node.enableOneFingerZoom = true
        node.scrollGesturePropagation = scrollGesturePropagation
        node.onTap = onTap
        node.onDoubleTap = onDoubleTap
    }

    override fun equals(other: Any?) =
        other is ZoomableElement &&
            zoomState == other.zoomState &&
            scrollGesturePropagation == other.scrollGesturePropagation &&
            onTap == other.onTap &&
            onDoubleTap == other.onDoubleTap

    /**
     * The three constant booleans stand for zoomEnabled, enableOneFingerZoom and snapBackEnabled,
     * as toString lists them. equals leaves them out because they never vary.
     */
    override fun hashCode(): Int {
        var result = zoomState.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + scrollGesturePropagation.hashCode()
        result = 31 * result + onTap.hashCode()
        result = 31 * result + onDoubleTap.hashCode()
        return result
    }

    override fun toString() =
        "ZoomableElement(zoomState=$zoomState, zoomEnabled=${true}, enableOneFingerZoom=${true}, snapBackEnabled=${false}, " +
            "scrollGesturePropagation=$scrollGesturePropagation, onTap=$onTap, onDoubleTap=$onDoubleTap)"
}
