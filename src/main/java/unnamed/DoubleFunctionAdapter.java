/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by boxing the input to Double and unboxing the
 * result through Number; both kind branches do the same.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final /* synthetic */ int kind;
    public final Function1 transform;

    public /* synthetic */ DoubleFunctionAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.transform = function1;
    }

    @Override
    public final double applyAsDouble(double v) {
        int i = this.kind;
        Function1 function = this.transform;
        switch (i) {
            case 0:
                // A result that is not a Number throws ClassCastException, and a null result
                // throws NullPointerException.
                return ((Number) function.invoke(Double.valueOf(v))).doubleValue();
            default:
                return ((Number) function.invoke(Double.valueOf(v))).doubleValue();
        }
    }
}
