/*
 * Compose modifier element that builds and refreshes a BounceClickableNode from click settings.
 * Compose calls create once, when the modifier is first applied. After that it calls update on the
 * existing node whenever a new element is not equal to the previous one, so equals and hashCode
 * decide when the node is touched.
 */
package com.pk.designsystem.extensions

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.ui.node.ModifierNodeElement

private class BounceClickableElement(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val debounceInterval: Long,
    private val interactionSource: MutableInteractionSource?,
    private val indicationNodeFactory: IndicationNodeFactory?,
) : ModifierNodeElement<BounceClickableNode>() {

    /**
     * Hands all five settings to a fresh node; the node, not the element, persists across
     * recompositions.
     */
    override fun create(): BounceClickableNode {
        return BounceClickableNode(
            onClick = onClick,
            enabled = enabled,
            debounceInterval = debounceInterval,
            interactionSource = interactionSource,
            indicationNodeFactory = indicationNodeFactory,
        )
    }

    override fun update(node: BounceClickableNode) {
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
        if (other !is BounceClickableElement) return false
        // onClick is compared by equality, so a lambda recreated on recomposition makes the
        // elements unequal and triggers update.
        return onClick == other.onClick &&
            enabled == other.enabled &&
            debounceInterval == other.debounceInterval &&
            interactionSource == other.interactionSource &&
            indicationNodeFactory == other.indicationNodeFactory
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same five fields as equals, with a null source or
        // factory counted as 0.
        var result = onClick.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + debounceInterval.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indicationNodeFactory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BounceClickableElement(onClick=$onClick, enabled=$enabled, debounceInterval=$debounceInterval" +
            ", interactionSource=$interactionSource, indicationNodeFactory=$indicationNodeFactory)"
    }
}
