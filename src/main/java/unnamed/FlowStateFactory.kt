/*
 * Builds a FlowState node from keyArg, config and owner, and copies the same three values onto an
 * existing node through setState. Equality and hashing use only keyArg and config, so two
 * factories with different owners count as equal.
 */
package unnamed

internal class FlowStateFactory<S>(
    val keyArg: TaskHandle2?,
    val config: AnchorSource,
    val owner: StateHolder9Owner,
) : StateHolder9() {
    override val state: StateNode
        get() = FlowState(1).also {
            it.keyArg = keyArg
            it.config = config
            it.owner = owner
            it.flags = -9223372034707292160L
        }

    override fun setState(ne: StateNode) {
        // A node of any other type makes this cast throw ClassCastException.
        val node = ne as FlowState
        node.keyArg = keyArg
        node.config = config
        node.owner = owner
    }

    /**
     * Owner is left out here and in hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowStateFactory<*> &&
            other.keyArg == keyArg &&
            other.config == config

    /**
     * Hashes the same two fields that equals compares, so equal factories give equal hashes.
     */
    override fun hashCode(): Int {
        var result = keyArg?.hashCode() ?: 0
        result = 31 * result + config.hashCode()
        return result
    }
}
