/*
 * Wraps a two-argument function together with a fixed int and a PlayerData, so the call can run
 * later with no arguments. Both switch branches pass arg and then target to action and return
 * Unit, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoker implements Function0 {

    public final int kind;
    public final Function2 action;
    public final int arg;
    public final PlayerData target;

    /**
     * Unlike the field order, kind comes last among the constructor parameters.
     */
    public DelayedInvoker(Function2 action, int arg, PlayerData target, int kind) {
        this.kind = kind;
        this.action = action;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PlayerData target = this.target;
        int arg = this.arg;
        Function2 action = this.action;
        switch (kind) {
            default: {
                action.invoke(arg, target);
                return Unit.INSTANCE;
            }
            case 0: {
                action.invoke(arg, target);
                return Unit.INSTANCE;
            }
        }
    }

}
