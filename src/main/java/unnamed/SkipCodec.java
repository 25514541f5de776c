/*
 * Command that reads a count from the context's first int slot and advances params that many
 * times; a zero or negative count advances nothing.
 */
package unnamed;

public final class SkipCodec extends BaseCommand {
    public static final SkipCodec DEFAULT = new SkipCodec(1, 0, 2);

    @Override
    public final void execute(CommandContext context, ActionParams params, ActionOwner owner, ActionHolder holder, ListSource source) {
        int count = context.getInt(0);
        for (int i = 0; i < count; i++) {
            params.advance();
        }
    }

    public SkipCodec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
