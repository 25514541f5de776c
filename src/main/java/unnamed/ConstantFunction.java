/*
 * Wraps a fixed value as a one-argument function that returns the stored value whatever its
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction implements Function1 {
    public final int kind;
    public final Object value;

    public ConstantFunction(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every selector does the same thing: it unboxes the argument as an Integer and returns
        // the stored value. A non-Integer argument raises ClassCastException, and a null raises
        // NullPointerException.
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                return this.value;
            case 1:
                ((Integer) obj).intValue();
                return this.value;
            default:
                ((Integer) obj).intValue();
                return this.value;
        }
    }
}
