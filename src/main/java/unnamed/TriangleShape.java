/*
 * A command that passes the context values at indices 0, 1 and 2 to params.g in that order.
 * DEFAULT is one shared instance.
 */
package unnamed;

public final class TriangleShape extends BaseCommand {
    
    public static final TriangleShape DEFAULT = new TriangleShape(3, 0, 2);

    public TriangleShape(int i, int i2, int i3) {
        super(i, i2, i3);
    }

 

    @Override
    public final void d(CommandContext context, ActionParams params, ActionOwner owner, ActionHolder holder, ListSource results) {
        params.g(context.e(0), context.e(1), context.e(2));
    }
}
