/*
 * Trace node type with a frozen shared ROOT that has no parent.
 */
package unnamed;

public final class RootTrace extends TraceNode {
    public static final TraceNode ROOT;

    static {
        TraceNode freeze = new RootTrace((TraceNode) null, new TraceValue(0)).freeze();
        ROOT = freeze;
        // Builds a child of ROOT, sets KEY_PRESENT to true and freezes it; the checks fail if the
        // node is already sealed or already has the key.
        TraceNode traceNode = new RootTrace(freeze, new TraceValue(0));
        DecorationUiUtils.checkWithMessage("Can't mutate after handing to trace", !traceNode.sealed);
        DecorationUiUtils.checkWithMessage("Key already present", !traceNode.hasKey());
        traceNode.values.put(TraceNode.KEY_PRESENT, Boolean.TRUE);
        traceNode.freeze();
    }

    public RootTrace(TraceNode traceNode, TraceValue traceValue) {
        super(traceNode, traceValue);
    }
}
