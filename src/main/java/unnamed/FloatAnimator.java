/*
 * Moves a held float toward each incoming value by the amount the FloatTarget returns for the gap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatAnimator implements Function2 {
    public final int mode;
    public final FloatTarget animator;
    public final FloatHolder target;

    public FloatAnimator(FloatHolder target, FloatTarget animator,
                         int mode) {
        this.mode = mode;
        this.target = target;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object value, Object param) {
        int mode = this.mode;
        FloatTarget animator = this.animator;
        FloatHolder target = this.target;
        float newValue = ((Float) value).floatValue();
        ((Float) param).getClass();
        switch (mode) {
            case 0:
                float f = target.a;
                // The gap is passed to animator.a and the result is added to the old value. For
                // example, old 2 and new 5 send 3 and store a(3) + 2.
                target.a = animator.a(newValue - f) + f;
                return Unit.INSTANCE;
            default:
                float f2 = target.a;
                target.a = animator.a(newValue - f2) + f2;
                return Unit.INSTANCE;
        }
    }
}
