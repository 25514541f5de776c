/*
 * Holds the state of a one-axis slider: a value within a Range, the thumb's raw pixel offset,
 * track and thumb sizes for both axes, and drag flags. onDeltaChanged moves the offset by each
 * drag delta, bounds and snaps it within the thumb's travel, maps that position proportionally
 * onto the range, and hands the new value to onValueChange or to setValue. setValue clamps and
 * snaps a value into the range before storing it. a() runs a suspending task built from this state
 * and the given arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderState2 implements bc4 {

    public final Range range;
    public final boolean clampToRange;
    public final float[] steps;
    public final Counter2 horizontalSize = androidx.compose.runtime.e.b(0);
    public final Counter2 verticalSize = androidx.compose.runtime.e.b(0);
    public final Counter2 horizontalThumbSize = androidx.compose.runtime.e.b(0);
    public final Counter2 verticalThumbSize = androidx.compose.runtime.e.b(0);
    public final d6b orientation;
    public Function0 onDragEnd;
    public final BooleanState draggingState;
    public final pne valueState;
    public final pne offsetState;
    public final pne velocityState;
    public boolean isDragging;
    public final GestureHandler gestureHandler;
    public final InteractionHandler interactionHandler;
    public final al9 mutex;
    public Function1 onValueChange;

    /**
     * The orientation is fixed to Horizontal, so onDeltaChanged reads the horizontal sizes unless
     * it is changed elsewhere.
     */
    public SliderState2(float initialValue, Function0 onDragEnd, Range valueRange) {
        this.onDragEnd = onDragEnd;
        this.range = valueRange;
        this.valueState = androidx.compose.runtime.e.a(initialValue);
        // clampToRange is fixed true, so setValue always clamps. The step list starts empty.
        this.clampToRange = true;
        this.steps = new float[0];
        this.orientation = d6b.Horizontal;
        this.draggingState = androidx.compose.runtime.e.e(Boolean.FALSE);
        this.gestureHandler = new GestureHandler(8, this);
        // The initial fraction is (initialValue - a) / (b - a), clamped to [0, 1]. A zero-width
        // range gives fraction 0 instead of dividing by zero. Both interpolation ends are 0.
        float f = valueRange.a;
        float f1 = valueRange.b - f;
        this.offsetState = androidx.compose.runtime.e.a(AppHelpers.lerp(0.0f, 0.0f, qlc.b((f1 == 0.0f ? 0.0f : (initialValue - f) / f1), 0.0f, 1.0f)));
        this.velocityState = androidx.compose.runtime.e.a(0.0f);
        this.interactionHandler = new InteractionHandler(this, 1);
        this.mutex = new al9();
    }

    /**
     * Wraps this state, the dispatcher and the task in a SuspendableTask and runs it through
     * ComposeLayoutApplier.y.
     */
    @Override
    public final Object a(DispatcherDefault dispatcherDefault, SuspendTask2 suspendTask2, CollectLambda collectLambda) {
        Object y = ComposeLayoutApplier.y(new SuspendableTask(this, dispatcherDefault, suspendTask2, null, 13), collectLambda);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        return y == k13.COROUTINE_SUSPENDED ? y : Unit.INSTANCE;
    }

    public final void onDeltaChanged(float f) {
        float f2;
        float fMin;
        // Thumb travel bounds along the active axis, inset by half the thumb size.
        if (this.orientation == d6b.Vertical) {
            float fK = this.verticalSize.k();
            Counter2 counter2 = this.verticalThumbSize;
            // Example: a track of 200 and a thumb of 40 give bounds 20 to 180. A track narrower
            // than half the thumb collapses both bounds to 0 instead of going negative.
            float fMax = Math.max(fK - (counter2.k() / 2.0f), 0.0f);
            f2 = fMax;
            fMin = Math.min(counter2.k() / 2.0f, fMax);
        } else {
            float fK2 = this.horizontalSize.k();
            Counter2 counter22 = this.horizontalThumbSize;
            float fMax2 = Math.max(fK2 - (counter22.k() / 2.0f), 0.0f);
            f2 = fMax2;
            fMin = Math.min(counter22.k() / 2.0f, fMax2);
        }
        pne floatState = this.offsetState;
        // Any pending velocity is added together with the delta and then cleared, so it is applied
        // only once.
        float fK3 = floatState.k() + f;
        pne floatState2 = this.velocityState;
        floatState.l(fK3 + floatState2.k());
        floatState2.l(0.0f);
        // offsetState keeps the raw sum. Only fD, which kle.d derives from it with the steps and
        // bounds, is mapped to a value.
        float fD = kle.d(floatState.k(), this.steps, fMin, f2);
        Range range = this.range;
        float f3 = range.a;
        float f4 = range.b;
        float f5 = f2 - fMin;
        // Example: with bounds 20 to 180 and fD 100, the fraction is (100 - 20) / 160 = 0.5. It is
        // clamped to [0, 1] and interpolated between range.a and range.b. Zero-width travel gives
        // fraction 0.
        float fLerp = AppHelpers.lerp(f3, f4, qlc.b((f5 == 0.0f ? 0.0f : (fD - fMin) / f5), 0.0f, 1.0f));
        // An unchanged value fires no callback, so repeated deltas that land on the same value
        // stay silent.
        if (fLerp == this.valueState.k()) {
            return;
        }
        // When a listener is set, the value goes only to it, and valueState changes only if the
        // listener updates it.
        Function1 function1 = this.onValueChange;
        if (function1 != null) {
            function1.invoke(Float.valueOf(fLerp));
        } else {
            setValue(fLerp);
        }
    }

    public final void setValue(float f) {
        // Clamps the value to [a, b] with qlc.b, then passes it to kle.d with the steps and the
        // same bounds.
        if (this.clampToRange) {
            Range range = this.range;
            float f2 = range.a;
            float f3 = range.b;
            f = kle.d(qlc.b(f, f2, f3), this.steps, f2, f3);
        }
        this.valueState.l(f);
    }
}
