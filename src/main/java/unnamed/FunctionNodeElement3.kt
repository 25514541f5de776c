package unnamed

import kotlin.jvm.functions.Function1

internal class FunctionNodeElement3(
    val block: Function1<Any?, Any?>
) : StateHolder9<FunctionNode>() {
    override fun create(): FunctionNode {
        val node = FunctionNode()
        node.block = block
        // Both packed 32-bit halves hold Int.MIN_VALUE.
        node.lastPosition = -9223372034707292160L
        return node
    }

    override fun update(modifierNode: FunctionNode) {
        modifierNode.block = block
        // Resets the packed position on every update, so stale positions from a previous block
        // never carry over.
        modifierNode.lastPosition = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement3) return false

        // Identity comparison: a new lambda instance forces an update even if it behaves the same.
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
