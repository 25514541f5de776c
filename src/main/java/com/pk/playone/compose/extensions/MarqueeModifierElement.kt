/*
 * Holds the marquee settings as one immutable element that Compose turns into a
 * MarqueeModifierNode. Compose calls create once, when the modifier first attaches. On later
 * recompositions it compares the new element with the old one using equals, and calls update on
 * the existing node only when they differ. For this to work, equals and hashCode must cover the
 * same eight values that create and update pass to the node.
 */
package com.pk.playone.compose.extensions

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.MarqueeModifierNode

class MarqueeModifierElement(
    private val iterations: Int,
    private val animationMode: MarqueeAnimationMode,
    private val delayMillis: Int,
    private val initialDelayMillis: Int,
    private val spacing: MarqueeSpacing,
    private val velocity: Dp,
    private val startFromOutside: Boolean,
    private val onMarqueeEnd: () -> Unit
) : ModifierNodeElement<MarqueeModifierNode>() {
    /**
     * Builds a fresh node from all eight stored values, in the same order that update uses.
     */
    override fun create(): MarqueeModifierNode {
        return MarqueeModifierNode(
            iterations,
            animationMode,
            delayMillis,
            initialDelayMillis,
            spacing,
            velocity,
            startFromOutside,
            onMarqueeEnd
        )
    }

    /**
     * Reuses the existing node and pushes the current values into it, so the node keeps its state
     * instead of being recreated.
     */
    override fun update(node: MarqueeModifierNode) {
        node.update(
            iterations,
            animationMode,
            delayMillis,
            initialDelayMillis,
            spacing,
            velocity,
            startFromOutside,
            onMarqueeEnd
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarqueeModifierElement) return false

        if (iterations != other.iterations) return false
        if (animationMode != other.animationMode) return false
        if (delayMillis != other.delayMillis) return false
        if (initialDelayMillis != other.initialDelayMillis) return false
        if (spacing != other.spacing) return false
        if (velocity != other.velocity) return false
        if (startFromOutside != other.startFromOutside) return false
        // Lambdas compare by reference, so passing a new lambda instance makes the elements
        // unequal and causes an update.
        if (onMarqueeEnd != other.onMarqueeEnd) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same eight fields that equals checks, multiplying by 31 at each step, so
        // elements that are equal always hash alike.
        var result = iterations.hashCode()
        result = 31 * result + animationMode.hashCode()
        result = 31 * result + delayMillis.hashCode()
        result = 31 * result + initialDelayMillis.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + velocity.hashCode()
        result = 31 * result + startFromOutside.hashCode()
        result = 31 * result + onMarqueeEnd.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarqueeModifierElement(iterations=$iterations, " +
                "animationMode=$animationMode, " +
                "delayMillis=$delayMillis, " +
                "initialDelayMillis=$initialDelayMillis, " +
                "spacing=$spacing, " +
                "velocity=${velocity.toString()}, " +
                "startFromOutside=$startFromOutside, " +
                "onMarqueeEnd=$onMarqueeEnd)"
    }
}
