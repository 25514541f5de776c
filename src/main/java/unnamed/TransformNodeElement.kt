/*
 * Compose modifier element that creates a ChatNodeImpl holding transform and, on update, swaps in
 * a new transform. Equality is by transform identity, so only a different function instance counts
 * as a changed element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class TransformNodeElement(
    val transform: (ChatGroupData) -> TransformResult
) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode =
        ChatNodeImpl(ComposeContentView.content).apply {
            content = transform
        }

    override fun update(node: ModifierNode) {
        val impl = (node as ChatNodeImpl)
        val oldContent = impl.content
        val newContent = transform
        @Suppress("KotlinConstantConditions")
        if (oldContent !== newContent) {
            impl.content = newContent
            // Recomputes only when the node holds data; onDetach runs only if the new result
            // differs from lastResult, so an equal result leaves the node untouched.
            impl.compositionHolder?.let { chatGroupData ->
                val result = newContent(chatGroupData)
                if (result != impl.lastResult) {
                    impl.lastResult = result
                    impl.onDetach()
                }
            }
        }
    }

    override fun hashCode(): Int =
        transform.hashCode()

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is TransformNodeElement -> return false
            transform === other.transform -> return true
            else -> return false
        }
    }
}
