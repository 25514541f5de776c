/*
 * Compose modifier element that builds an OffsetNode and keeps it in sync with a fixed weight of 1
 * and optional leading and trailing holders. create and update copy the same three fields, so a
 * reused node ends up matching a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Offset 수정자 요소
 *
 * @property weight 가중치
 * @property leading 앞쪽 오프셋
 * @property trailing 뒤쪽 오프셋
 */
internal class OffsetElement(
    public val leading: StateHolder? = null,
    public val trailing: StateHolder? = null,
) : ModifierNodeElement<OffsetNode>() {
    public val weight: Float = 1f

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.weight = weight
        node.leading = leading
        node.trailing = trailing
        return node
    }

    override fun update(node: OffsetNode) {
        node.weight = weight
        node.leading = leading
        node.trailing = trailing
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OffsetElement) {
            return false
        }
        // weight is constant, so equality in practice depends on leading and trailing.
        return weight == other.weight && leading == other.leading && trailing == other.trailing
    }

    override fun hashCode(): Int {
        var result = (leading?.hashCode() ?: 0) * 31
        result = (result + (trailing?.hashCode() ?: 0)) * 31
        return weight.hashCode() + result
    }
}
