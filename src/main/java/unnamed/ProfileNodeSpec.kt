/*
 * Modifier element that creates a ProfileNode carrying state and enabled, and on update copies the
 * same two values onto the existing node. Equality over these two values lets Compose skip updates
 * when neither has changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ProfileNodeSpec(val state: ProfileNodeState, val enabled: Boolean) : ModifierNodeElement<ProfileNode>() {

    override fun create(): ProfileNode {
        val node = ProfileNode()
        node.state = state
        node.enabled = enabled
        return node
    }

    /**
     * The reused node gets both fields overwritten instead of being recreated.
     */
    override fun update(node: ProfileNode) {
        node.state = state
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (other is ProfileNodeSpec) {
            return if (state == other.state && enabled == other.enabled) true else false
        }
        return false
    }

    override fun hashCode(): Int {
        // The middle term hashes a flag that is always false.
        val result = (state.hashCode() * 31 + false.hashCode()) * 31
        return result + enabled.hashCode()
    }
}
