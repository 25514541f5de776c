/*
 * Holds shared default local values and returns the owner of a layout node, failing with a state
 * error when none is attached.
 */
package unnamed;

public abstract class NodeUtils {
    public static final LocalValues defaultLocals = ColorPalette.createLocals();

    public static final NodeOwner requireOwner(final LayoutTreeNode layoutNode) {
        final NodeOwner o = layoutNode.owner;
        if (o != null) {
            return o;
        }
        throw CheckErrors.stateError("LayoutNode should be attached to an owner");
    }
}
