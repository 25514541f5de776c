/*
 * Function1 that switches on variant. Variant 0 calls a on its cl1 argument with a bl1 wrapping a
 * new variant-1 invoker for the same target. Every other variant passes its argument and
 * target.color to ic4.F0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker2 implements Function1 {
    public final int variant;
    public final FlowLayout target;

    public CallbackInvoker2(final FlowLayout target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        final FlowLayout target = this.target;
        switch (variant) {
            default: {
                final ic4 scope = (ic4) o;
                ic4.F0(scope, target.color, 0L, 0L, 0.0f, null, null, 0, 126);
                return Unit.INSTANCE;
            }
            case 0: {
                return ((cl1) o).a(new bl1(new CallbackInvoker2(target, 1), 0));
            }
        }
    }
}
