/*
 * A no-argument callback that passes a stored int argument, boxed, to a one-argument function. All
 * three type branches do the same thing, so the type code does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0 {

    public final int type;
    public final Function1 callback;
    public final int argument;
    /**
     * Note the order: the argument comes first, then the type code, then the function.
     */
    public IntCallbackInvoker(int i, int i2, Function1 function1) {
        this.type = i2;
        this.callback = function1;
        this.argument = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
        }
    }

}
