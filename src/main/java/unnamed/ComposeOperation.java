/*
 * Encodes four slot-table edit operations as shared instances of one class, with apply choosing
 * the behaviour by botBadgeDrawableRes. The operations are building a node and inserting it
 * top-down, inserting an existing node bottom-up, and two ways of replacing a stored slot value.
 * Each call reads its inputs and one integer slot from the CommandContext, then edits the scope
 * and writer. Values that get displaced are routed back through ops.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeOperation extends ActionRuleBase {
    /**
     * Instances with selector 0 or 1 read an anchor input, which outputSlot reports;
     * SWIPE_TO_DISMISS uses selector 3, which reaches the default branch.
     */
    public static final ComposeOperation BASIC_MARKDOWN = new ComposeOperation(1, 2, 0);
    public static final ComposeOperation BASELINE_ROWS = new ComposeOperation(1, 1, 1);
    public static final ComposeOperation DROPDOWN_MENU = new ComposeOperation(1, 2, 2);
    public static final ComposeOperation SWIPE_TO_DISMISS = new ComposeOperation(1, 1, 3);
    public final int botBadgeDrawableRes;

    public ComposeOperation(int i, int i2, int i3) {
        super(i, i2, 1, (byte) 0);
        this.botBadgeDrawableRes = i3;
    }

    @Override
    public final void apply(CommandContext context, ActionParams writer, ActionOwner scope, ActionHolder ops, ActionResult result) {
        switch (this.botBadgeDrawableRes) {
            case 0: {
                // Input 0 is a factory invoked here, so each apply creates a fresh node. The node
                // is stored at the anchor's index before it is inserted and set as the result.
                Object node = ((Function0) context.getInput(0)).invoke();
                SourceLocation anchor = (SourceLocation) context.getInput(1);
                int insertIndex = context.getSlot(0);
                scope.updateNode(scope.anchorIndex(anchor), node);
                writer.insertTopDown(insertIndex, node);
                writer.setResult(node);
                return;
            }
            case 1: {
                SourceLocation anchor = (SourceLocation) context.getInput(0);
                int insertIndex = context.getSlot(0);
                // The writer moves up to the parent before the bottom-up insert.
                writer.up();
                writer.insertBottomUp(insertIndex, scope.node(scope.anchorIndex(anchor)));
                return;
            }
            case 2: {
                Object value = context.getInput(0);
                SourceLocation anchor = (SourceLocation) context.getInput(1);
                int slotIndex = context.getSlot(0);
                // A new ActionTarget is registered with both callbacks and tracker before it is
                // stored.
                if (value instanceof ActionTarget) {
                    ActionTarget target = (ActionTarget) value;
                    ((CallbackHolder) ops.callbacks).add(target);
                    ((ActionTracker) ops.tracker).add(target);
                }
                Object previous = scope.set(scope.anchorIndex(anchor), value, slotIndex);
                // The displaced value goes to ops.hold when it is an ActionTarget and is released
                // when it is a RecomposeScope; any other value is dropped.
                if (previous instanceof ActionTarget) {
                    ops.hold((ActionTarget) previous);
                } else if (previous instanceof RecomposeScope) {
                    ((RecomposeScope) previous).release();
                }
                return;
            }
            default: {
                Object value = context.getInput(0);
                int slotIndex = context.getSlot(0);
                if (value instanceof ActionTarget) {
                    ActionTarget target = (ActionTarget) value;
                    ((CallbackHolder) ops.callbacks).add(target);
                    ((ActionTracker) ops.tracker).add(target);
                }
                // This is the same replacement as selector 2, but the group is scope.currentGroup,
                // so no anchor input is read.
                Object previous = scope.set(scope.currentGroup, value, slotIndex);
                if (previous instanceof ActionTarget) {
                    ops.hold((ActionTarget) previous);
                } else if (previous instanceof RecomposeScope) {
                    ((RecomposeScope) previous).release();
                }
                return;
            }
        }
    }

    @Override
    public SourceLocation outputSlot(CommandContext context) {
        switch (this.botBadgeDrawableRes) {
            case 0:
                return (SourceLocation) context.getInput(1);
            case 1:
                return (SourceLocation) context.getInput(0);
            default:
                return super.outputSlot(context);
        }
    }
}
