/*
 * Builds a ContentNode from five inputs and, on update, copies them onto an existing node,
 * rebuilds the paragraph cache's inputs and moves the node's layout handle when the state object
 * changed; equals and hashCode cover all five fields.
 */
package unnamed

class ContentNodeElement(
    val state: TextLayoutState,
    val config: TextFieldState,
    val offsets: TextStyle,
    val enabled: Boolean,
    val session: KeyboardOptions,
) : StateHolder9<ContentNode>() {
    override fun getState() = ContentNode(state, config, offsets, enabled, session)

    override fun setState(node: ContentNode) {
        // Read before the overwrite so the group move below can compare the old and new state.
        val previousState = node.state
        node.state = state
        node.enabled = enabled
        // The fourth value is always the inverse of enabled; the fifth is true only when
        // keyboardType equals 4.
        state.paragraphCache.inputState =
            NonMeasureInputs(
                config,
                offsets,
                enabled,
                !enabled,
                session.keyboardType == 4,
            )

        if (previousState != state) {
            // Move the node's handle from its old group to the new state's group
            val handle = node.layoutHandle
            val newGroup = state.handleGroup
            // Removing first keeps the handle in one group at a time; with no previous group only
            // the add runs.
            handle.group?.members?.remove(handle)
            newGroup.members.add(handle)
            handle.group = newGroup
        }
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + offsets.hashCode()
        // 961 = 31 * 31
        result = 961 * result + session.hashCode()
        return result
    }

    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is ContentNodeElement) false
        else
            enabled == other.enabled &&
                    state == other.state &&
                    config == other.config &&
                    offsets == other.offsets &&
                    session == other.session
}
