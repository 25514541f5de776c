/*
 * Visitor callback over tree nodes. Mode 0 copies target's localValue into each visited node,
 * notifies the node only when the value changed, and skips that node's subtree. Other modes copy
 * the visited node's localValue into target and return false.
 */
package unnamed

class TreeVisitorAction(
    val target: TreeNode,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val node = value as VisitorNode
        if (mode == 0) {
            val child = node as TreeNode
            val localValue = target.localValue
            if (child.resolvedValue != localValue) {
                child.resolvedValue = localValue
                child.onResolvedValueChanged()
            }
            return VisitResult.SkipSubtreeAndContinueTraversal
        } else {
            target.resolvedValue = (node as TreeNode).localValue
            return java.lang.Boolean.FALSE
        }
    }
}
