/*
 * Configures an ImpressionNode for Compose: create builds a new node and update rewrites an
 * existing one. Both set the key and callback and clear visibilityTracker. Compose calls update
 * only when equals reports a change, so a new key or a different callback instance reaches the
 * node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that passes [key] and [onImpression] to an [ImpressionNode].
 */
private class ImpressionElement<T : Any>(
    val key: T,
    val onImpression: (T) -> Unit,
) : ModifierNodeElement<ImpressionNode<T>>() {
    override fun create(): ImpressionNode<T> {
        val node = ImpressionNode<T>()
        node.impressionKey = key
        node.onImpression = onImpression
        node.visibilityTracker = null
        return node
    }

    /**
     * Runs on the existing node, so any tracker it held is reset to null here as well.
     */
    override fun update(node: ImpressionNode<T>) {
        node.impressionKey = key
        node.onImpression = onImpression
        node.visibilityTracker = null
    }

    override fun equals(other: Any?) = this === other || (
        other is ImpressionElement<*> &&
                key == other.key &&
                onImpression == other.onImpression
            )

    // The always-null impression state adds 0 after the last multiplication.
    override fun hashCode() = (31 * key.hashCode() +
            onImpression.hashCode()) * 31

    override fun toString() =
        "ImpressionElement(key=$key, onImpression=$onImpression, impressionState=null)"
}
