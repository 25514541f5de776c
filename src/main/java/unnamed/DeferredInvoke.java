/*
 * Wraps an action and its InvitationModel argument as a no-argument function, so the call can be
 * handed off and run later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoke implements Function0 {
    public final int kind;
    public final Function1 action;
    public final InvitationModel argument;

    public DeferredInvoke(Function1 action, InvitationModel argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        InvitationModel argument = this.argument;
        Function1 action = this.action;
        // Both kind branches pass the stored argument to the action once and return Unit, so kind
        // does not change the outcome.
        switch (kind) {
            case 0:
                action.invoke(argument);
                return Unit.INSTANCE;
            default:
                action.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
