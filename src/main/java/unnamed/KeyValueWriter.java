/*
 * Command that takes a ValueSlot from context argument 1 and a SourceLocation from argument 0.
 * Between the owner's begin and end calls, it stores the slot with the value the slot computes for
 * that location.
 */
package unnamed;

public final class KeyValueWriter extends BaseCommand {
    public static final KeyValueWriter DEFAULT = new KeyValueWriter(0, 2, 1);

    @Override
    public final void execute(CommandContext context, ActionParams actionParams, ActionOwner actionOwner, ActionHolder chunk, ListSource listSource) {
        ValueSlot slot = (ValueSlot) context.arg(1);
        SourceLocation location = (SourceLocation) context.arg(0);
        actionOwner.begin();
        // Throws NullPointerException for a null location after begin has already run, so end is
        // then skipped.
        location.getClass();
        actionOwner.put(slot, slot.valueFor(location));
        actionOwner.end();
    }

    public KeyValueWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
