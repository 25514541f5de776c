/*
 * One-argument lambda whose behavior depends on mode. Mode 0 runs the function on a draw scope and
 * then draws its content. Modes 1 to 4 send one 32-bit half of a DurationFormat value through the
 * function and pack the result into a TimeDelta. Any other mode casts the function's result to
 * ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappedFunction extends FunctionLambda implements Function1 {
    public final int mode;
    public final Function1 function;

    public MappedFunction(Function1 function1, int i) {
        super(1);
        this.mode = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                DrawScopeWrapper drawScopeWrapper = (DrawScopeWrapper) obj;
                function1.invoke(drawScopeWrapper);
                drawScopeWrapper.drawContent2();
                return Unit.INSTANCE;
            case 1:
                // Sends the high 32 bits to the function and puts the result back in the high
                // half, with the low half zero. Example: value 0x0000000500000007 passes 5 to the
                // function.
                return new TimeDelta(((long) ((Number) function1.invoke((int) (((DurationFormat) obj).value >> 32))).intValue()) << 32);
            case 2:
                // Sends the low 32 bits and masks the result into the low half, with the high half
                // zero; the mask keeps a negative result from filling the top bits.
                return new TimeDelta((((Number) function1.invoke((int) (((DurationFormat) obj).value & 4294967295L))).intValue()) & 4294967295L);
            case 3:
                // Same as mode 1.
                return new TimeDelta(((long) ((Number) function1.invoke((int) (((DurationFormat) obj).value >> 32))).intValue()) << 32);
            case 4:
                return new TimeDelta((((Number) function1.invoke((int) (((DurationFormat) obj).value & 4294967295L))).intValue()) & 4294967295L);
            default:
                return (ViewModel) function1.invoke(obj);
        }
    }
}
