/*
 * Provides safeClickable, which appends an element that creates or refreshes a SafeClickableNode.
 * The node carries the click callback, enabled flag, debounce interval, interaction source and
 * indication factory. Compose creates the node once and reuses it, calling update only when equals
 * shows the new element differs from the old one.
 */
package com.pk.designsystem.extensions

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Like clickable, but a click within [debounceInterval] ms of the last one is dropped.
 */
fun Modifier.safeClickable(
    enabled: Boolean = true,
    debounceInterval: Long = 500L,
    interactionSource: MutableInteractionSource? = null,
    indicationNodeFactory: IndicationNodeFactory? = null,
    onClick: () -> Unit,
): Modifier = this then SafeClickableElement(onClick, enabled, debounceInterval, interactionSource, indicationNodeFactory)

/**
 * Immutable snapshot of the safeClickable arguments; each call of the modifier builds a new one.
 */
private class SafeClickableElement(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val debounceInterval: Long,
    private val interactionSource: MutableInteractionSource?,
    private val indicationNodeFactory: IndicationNodeFactory?,
) : ModifierNodeElement<SafeClickableNode>() {

    override fun create(): SafeClickableNode {
        return SafeClickableNode(
            onClick = onClick,
            enabled = enabled,
            debounceInterval = debounceInterval,
            interactionSource = interactionSource,
            indicationNodeFactory = indicationNodeFactory,
        )
    }

    // Pushes the current settings into the node Compose already holds, instead of replacing that
    // node.
    override fun update(node: SafeClickableNode) {
        node.update(
            onClick = onClick,
            enabled = enabled,
            debounceInterval = debounceInterval,
            interactionSource = interactionSource,
            indicationNodeFactory = indicationNodeFactory,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafeClickableElement) return false
        // All five fields must match; a changed interval or a new interaction source on its own is
        // enough to force update.
        return onClick == other.onClick &&
            enabled == other.enabled &&
            debounceInterval == other.debounceInterval &&
            interactionSource == other.interactionSource &&
            indicationNodeFactory == other.indicationNodeFactory
    }

    override fun hashCode(): Int {
        // Combines the fields that equals compares, so equal elements always share a hash, with a
        // null field contributing 0.
        var result = onClick.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + debounceInterval.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indicationNodeFactory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Text for debugging and inspection that lists every constructor value.
        return "SafeClickableElement(onClick=$onClick, enabled=$enabled, debounceInterval=$debounceInterval" +
            ", interactionSource=$interactionSource, indicationNodeFactory=$indicationNodeFactory)"
    }
}
