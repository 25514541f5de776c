/*
 * Function1 that takes a DurationFormat whose packedValue holds two ints and writes one part, or a
 * value derived from it, into a Counter2. The mode chosen at construction selects the branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongPartSetterLambda implements Function1 {
    /**
     * Selects the branch. 0 sets the low part. 1, 2, 3 and any value not otherwise listed keep the
     * larger of the current value and the low part. 4 to 7 set the high part. 8 and 9 set half of
     * the high part, passed through round.
     */
    public final int mode;
    public final Counter2 target;

    public LongPartSetterLambda(Counter2 counter2, int i) {
        this.mode = i;
        this.target = counter2;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Counter2 target = this.target;
        DurationFormat pair = (DurationFormat) obj;
        switch (mode) {
            case 0:
                // The mask takes the low 32 bits. For example, packedValue (200L << 32) | 100
                // gives a low part of 100 and a high part of 200.
                target.setValue((int) (pair.packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                // Grows the target only: a low part that is smaller than or equal to the current
                // value leaves it unchanged.
                if (((int) (pair.packedValue & 4294967295L)) > target.getValue()) {
                    target.setValue((int) (pair.packedValue & 4294967295L));
                }
                return Unit.INSTANCE;
            case 2:
                if (((int) (pair.packedValue & 4294967295L)) > target.getValue()) {
                    target.setValue((int) (pair.packedValue & 4294967295L));
                }
                return Unit.INSTANCE;
            case 3:
                if (((int) (pair.packedValue & 4294967295L)) > target.getValue()) {
                    target.setValue((int) (pair.packedValue & 4294967295L));
                }
                return Unit.INSTANCE;
            case 4:
                // The arithmetic shift takes the high 32 bits, so a negative high part keeps its
                // sign.
                target.setValue((int) (pair.packedValue >> 32));
                return Unit.INSTANCE;
            case 5:
                target.setValue((int) (pair.packedValue >> 32));
                return Unit.INSTANCE;
            case 6:
                target.setValue((int) (pair.packedValue >> 32));
                return Unit.INSTANCE;
            case 7:
                target.setValue((int) (pair.packedValue >> 32));
                return Unit.INSTANCE;
            case 8:
                // The division is integer division before round is called, so a high part of 201
                // gives 100.
                target.setValue(ToastUtils.round(((int) (pair.packedValue >> 32)) / 2));
                return Unit.INSTANCE;
            case 9:
                target.setValue(ToastUtils.round(((int) (pair.packedValue >> 32)) / 2));
                return Unit.INSTANCE;
            default:
                if (((int) (pair.packedValue & 4294967295L)) > target.getValue()) {
                    target.setValue((int) (pair.packedValue & 4294967295L));
                }
                return Unit.INSTANCE;
        }
    }
}
