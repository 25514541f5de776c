/*
 * A callable bound to a ClickableNode whose behaviour is chosen by kind. Kind 0 looks up the
 * indication factory provided through node locals and stores it on the node. If it replaced a
 * different indication that was already set, it drops any pending supplier and restarts the
 * indication. Any other kind runs the node's click handler and returns true.
 */
package unnamed

class ClickableLambda(
    private val kind: Int,
    private val target: ClickableNode
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val s = IndicationNodeFactoryKey.localIndication
            val provided = NodeLocals.findIndicationNodeFactory(target, s) as IndicationFactory?
            if (provided == null) {
                failIllegalArgument(buildString {
                    append("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but ")
                    append("Indication was provided instead. Either migrate the Indication implementation to ")
                    append("implement IndicationNodeFactory, or use the other clickable overload that takes an ")
                    append("Indication parameter, and explicitly pass LocalIndication.current there. The Indication ")
                    append("instance provided here was: ")
                    append(provided)
                })
            }
            val old = target.indication
            target.indication = provided
            // Teardown runs only when an existing indication is replaced by a different one; the
            // first assignment (old is null) or the same instance leaves the node as it is.
            if (old != null && provided != old) {
                val pending = target.pendingSupplier
                // A restart is needed when a supplier is still pending or the node has not
                // finished initializing; a pending supplier is disposed before it is cleared.
                if (pending != null || !target.isInitialized) {
                    if (pending != null) target.disposeIndication(pending)
                    target.pendingSupplier = null
                    target.restartIndication()
                }
            }
            Unit
        }

        else -> {
            target.onClick()
            true
        }
    }
}
