/*
 * StateHolder9 yielding a NodeState over itself, with identity equality and a constant hash.
 */
package unnamed

class SuspendableNodeWrapper : StateHolder9() {
    var node: NodeState? = null
    var scope: CoroutineJob? = null

    override fun getState(): ModifierNode = NodeState(this)

    override fun setState(node: ModifierNode) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    /**
     * The first call creates and stores the job, calling onAttach if node is attached; each call
     * then joins it.
     */
    suspend fun runSuspend() {
        var nextScope = scope
        if (nextScope == null) {
            nextScope = FlowUtils2.createJob()
            scope = nextScope
            node?.takeIf { it.isAttached }?.onAttach()
        }
        nextScope.join()
    }
}
