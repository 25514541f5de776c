/*
 * Singleton rule: when the recompose scope in slot 0 of the context has an entry in the holder's
 * resolved map, the holder's current node is pushed onto its parent stack and the entry's node
 * becomes current. With no map, or no entry, the holder is left unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ResolvedPathNode extends ActionRuleBase {
    public static final ResolvedPathNode INSTANCE;

    @Override
    public final void pushResolved(final ActionContext actionContext, final ActionParams actionParams, final ActionOwner actionOwner, final ActionHolder actionHolder, final ActionResult actionResult) {
        final RecomposeScope recomposeScope = (RecomposeScope)actionContext.get(0);

        final KeyIterator keyIterator = (KeyIterator)actionHolder.resolvedMap;
        ResolvedEntry resolvedEntry;
        if (keyIterator != null) {
            resolvedEntry = (ResolvedEntry)keyIterator.lookup(recomposeScope);
        }
        else {
            resolvedEntry = null;
        }
        if (resolvedEntry != null) {
            ArrayList stack = (ArrayList)actionHolder.parentStack;
            // The parent stack is created on the first push and kept on the holder for later
            // pushes.
            if (stack == null) {
                stack = new ArrayList<>();
                actionHolder.parentStack = stack;
            }
            stack.add((PathNode)actionHolder.current);
            actionHolder.current = resolvedEntry.node;
        }
    }

    static {
        INSTANCE = new ResolvedPathNode(0, 1, 1);
    }

    public ResolvedPathNode(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
