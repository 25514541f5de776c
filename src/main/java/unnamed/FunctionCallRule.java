/*
 * A command that takes a `Function0` from argument 0 of the context and appends it to the
 * callbacks held by the action holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionCallRule extends BaseCommand {

    public static final FunctionCallRule DEFAULT = new FunctionCallRule(0, 1, 1);

    public FunctionCallRule(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void execute(CommandContext commandContext, ActionParams actionParams, ActionOwner actionOwner, ActionHolder actionHolder, ListSource listSource) {
        // If argument 0 is not a `Function0`, this cast throws `ClassCastException` before
        // anything is added.
        Function0 function0 = (Function0) commandContext.getArgument(0);
        ((CallbackHolder) actionHolder.callbacks).add(function0);
    }
}
