/*
 * Compose modifier element that creates a MediaUploadNodeImpl holding value; elements compare and
 * hash by value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement(
    val value: MediaUploadPublish
) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode =
        MediaUploadNodeImpl().apply {
            source = value
        }

    override fun update(node: ModifierNode) {
        val impl = (node as MediaUploadNodeImpl)
        val oldValue = impl.source
        val newValue = value
        @Suppress("KotlinConstantConditions")
        if (oldValue != newValue) {
            impl.onClear()
            impl.source = newValue
        }
    }

    /**
     * Derived from value alone, so equal values hash alike.
     */
    override fun hashCode(): Int =
        value.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ValueNodeElement -> return false
            other.value == value -> return true
            else -> return false
        }
    }
}
