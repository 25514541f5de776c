/*
 * Function0 bound to a hef node and an index. Variant 0 calls l1(index) on the hef stored in
 * node.I.a and returns Unit, while any other variant calls node.p1(index) and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgAction implements Function0 {
    public final int variant;
    public final hef node;
    public final int index;

    public ZeroArgAction(final hef node, final int index, final int variant) {
        this.variant = variant;
        this.node = node;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final int index = this.index;
        final hef node = this.node;
        switch (variant) {
            default: {
                node.p1(index);
                return Boolean.TRUE;
            }
            case 0: {
                ((hef)node.I.a).l1(index);
                return Unit.INSTANCE;
            }
        }
    }
}
