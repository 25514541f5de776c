/*
 * Carries the six settings of a zoomable view and hands them to a ZoomableNode. a() builds a fresh
 * node from them, and b(node) pushes the same values into an existing node through update. equals
 * and hashCode decide whether two instances count as the same settings. toString prints them with
 * a fixed snapBackEnabled=false entry.
 */
package com.pk.designsystem.zoomable

import c4.a1_2
import l3.f_2
import zoom.ScrollGesturePropagation
import zoom.ZoomState

internal class ZoomableElement(
    private val zoomState: ZoomState,
    private val zoomEnabled: Boolean,
    private val enableOneFingerZoom: Boolean,
    private val scrollGesturePropagation: ScrollGesturePropagation,
    private val onTap: (f_2) -> Unit,
    private val onDoubleTap: suspend (f_2) -> Unit,
) : a1_2<ZoomableNode>() {

    override fun a() = ZoomableNode(
        zoomState = zoomState,
        zoomEnabled = zoomEnabled,
        enableOneFingerZoom = enableOneFingerZoom,
        scrollGesturePropagation = scrollGesturePropagation,
        onTap = onTap,
        onDoubleTap = onDoubleTap,
    )

    /**
     * Unlike a(), this reuses the node it is given and only passes it the current field values via
     * update.
     */
    override fun b(node: ZoomableNode) {
        node.update(
            zoomState = zoomState,
            zoomEnabled = zoomEnabled,
            enableOneFingerZoom = enableOneFingerZoom,
            scrollGesturePropagation = scrollGesturePropagation,
            onTap = onTap,
            onDoubleTap = onDoubleTap,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomableElement) return false
        if (zoomState != other.zoomState) return false
        if (zoomEnabled != other.zoomEnabled) return false
        if (enableOneFingerZoom != other.enableOneFingerZoom) return false
        if (scrollGesturePropagation != other.scrollGesturePropagation) return false
        // Callbacks are compared with their own equals. A Kotlin lambda created anew is a
        // different object, so it makes otherwise identical elements unequal.
        if (onTap != other.onTap) return false
        if (onDoubleTap != other.onDoubleTap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = zoomState.hashCode()
        result = 31 * result + zoomEnabled.hashCode()
        result = 31 * result + enableOneFingerZoom.hashCode()
        // snapBackEnabled is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + scrollGesturePropagation.hashCode()
        result = 31 * result + onTap.hashCode()
        result = 31 * result + onDoubleTap.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZoomableElement(" +
            "zoomState=$zoomState, " +
            "zoomEnabled=$zoomEnabled, " +
            "enableOneFingerZoom=$enableOneFingerZoom, " +
            "snapBackEnabled=false, " +
            "scrollGesturePropagation=$scrollGesturePropagation, " +
            "onTap=$onTap, " +
            "onDoubleTap=$onDoubleTap)"
    }
}
