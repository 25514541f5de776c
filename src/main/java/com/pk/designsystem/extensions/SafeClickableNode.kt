/*
 * A Compose modifier node that turns taps and accessibility clicks into debounced onClick calls.
 * It delegates gesture detection to a pointer-input node and indication to a node built from the
 * factory. Its semantics mark it as clickable or disabled. update swaps in new parameters on
 * recomposition and rebuilds only the parts whose inputs changed.
 */
package com.pk.designsystem.extensions

import android.os.SystemClock
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick

/**
 * A click handler that drops a click coming less than [debounceInterval] ms after the last one it
 * passed on. Presses are reported to [interactionSource], which drives the indication, if any.
 */
internal class SafeClickableNode(
    private var onClick: () -> Unit,
    private var enabled: Boolean,
    private var debounceInterval: Long,
    private var interactionSource: MutableInteractionSource?,
    private var indicationNodeFactory: IndicationNodeFactory?,
) : DelegatingNode(), SemanticsModifierNode {
    /**
     * Null until the first passed click, so the first click is never dropped.
     */
    private var lastClickTime: Long? = null
    private var indicationNode: DelegatableNode? = null

    /**
     * The gesture lambdas read the node's fields, so they see the current enabled flag; a press
     * while disabled is neither reported nor clicked.
     */
    private val pointerInputNode = delegate(
        SuspendingPointerInputModifierNode {
            detectTapGestures(
                onPress = { offset -> if (enabled) reportPress(offset) },
                onTap = { if (enabled) click() },
            )
        }
    )

    /**
     * Merging makes the node and its children one accessibility element, so a child's text becomes
     * the click's label.
     */
    override val shouldMergeDescendantSemantics: Boolean
        get() = true

    override fun onAttach() {
        attachIndication()
    }

    /**
     * An accessibility click goes through the same debounce; the action reports handled even when
     * disabled.
     */
    override fun SemanticsPropertyReceiver.applySemantics() {
        onClick {
            if (enabled) click()
            true
        }
        if (!enabled) disabled()
    }

    fun update(
        onClick: () -> Unit,
        enabled: Boolean,
        debounceInterval: Long,
        interactionSource: MutableInteractionSource?,
        indicationNodeFactory: IndicationNodeFactory?,
    ) {
        this.onClick = onClick
        this.debounceInterval = debounceInterval
        // Semantics are only rebuilt when enabled changes, which adds or removes the disabled
        // mark.
        if (this.enabled != enabled) {
            this.enabled = enabled
            invalidateSemantics()
        }
        // A new source or factory drops the old indication node; a new one is built now if
        // attached, else in onAttach.
        if (this.interactionSource != interactionSource || this.indicationNodeFactory != indicationNodeFactory) {
            indicationNode?.let { undelegate(it) }
            indicationNode = null
            this.interactionSource = interactionSource
            this.indicationNodeFactory = indicationNodeFactory
            if (isAttached) attachIndication()
        }
        // Restarts the gesture handler, cancelling any press in progress.
        pointerInputNode.resetPointerInputHandler()
    }

    /**
     * Indication needs both a source and a factory; without either, presses still work but show
     * nothing.
     */
    private fun attachIndication() {
        val source = interactionSource ?: return
        val factory = indicationNodeFactory ?: return
        if (indicationNode == null) indicationNode = delegate(factory.create(source))
    }

    /**
     * Without a source it still waits for release so the gesture finishes. With one, it emits
     * Release if the finger lifts normally, else Cancel.
     */
    private suspend fun PressGestureScope.reportPress(offset: Offset) {
        val source = interactionSource
        if (source == null) {
            tryAwaitRelease()
            return
        }
        val press = PressInteraction.Press(offset)
        source.emit(press)
        source.emit(if (tryAwaitRelease()) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }

    /**
     * uptimeMillis is monotonic, so wall-clock changes do not affect the debounce. With a 500 ms
     * interval, clicks at 1000, 1300 and 1600 ms pass, drop and pass: a dropped click leaves
     * lastClickTime at 1000, so the gap at 1600 is 600.
     */
    private fun click() {
        val now = SystemClock.uptimeMillis()
        val last = lastClickTime
        if (last != null && now - last < debounceInterval) return
        lastClickTime = now
        onClick()
    }
}
