/*
 * Command that calls a function stored in its context, passing it an argument stored beside it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArgumentInvoker extends BaseCommand {
    public static final ArgumentInvoker DEFAULT = new ArgumentInvoker(0, 2, 1);

    @Override
    public final void execute(CommandContext ctx, ActionParams params, ActionOwner owner, ActionHolder holder, ListSource result) {
        // Slot 0 must hold the Function1 and slot 1 the CommandArg; any other types fail these
        // casts with ClassCastException.
        Function1 invoker = (Function1) ctx.get(0);
        CommandArg arg = (CommandArg) ctx.get(1);
        invoker.invoke(arg);
    }

    public ArgumentInvoker(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
