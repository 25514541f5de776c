/*
 * Element that creates a lambda modifier node, or updates an existing one, with its source and
 * content.
 */
package unnamed

import kotlin.jvm.functions.Function2

internal class LambdaModifierElement(
    val source: ElementSource,
    val content: Function2<*, *, *>,
    val key: Any,
) : StateHolder9() {

    override fun getState(): ModifierNode {
        val modifierNode = LambdaModifierNode()
        modifierNode.source = source
        modifierNode.content = content
        return modifierNode
    }

    override fun setState(node: ModifierNode) {
        val modifierNode = node as LambdaModifierNode
        modifierNode.source = source
        modifierNode.content = content
    }

    /**
     * Equality uses source identity and key only. Content is ignored, so a new lambda alone does
     * not make two elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other.javaClass != LambdaModifierElement::class.java) return false
        val element = other as LambdaModifierElement
        return source === element.source && key == element.key
    }

    override fun hashCode(): Int {
        // Combines the key, the source and a constant false hash, leaving content out in the same
        // way equals does.
        return key.hashCode() + (source.hashCode() * 31 + false.hashCode()) * 31
    }
}
