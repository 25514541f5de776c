/*
 * Adapts a no-argument Function0 to the one-argument Function1 interface, and kind chooses how the
 * argument is treated. Most kinds only cast or touch the argument, run the action and return Unit.
 * Kinds 12 to 15 return whatever the action produced instead, and kind 11 turns the action's
 * numeric result into slider semantics on the receiver. Every cast or null check happens before
 * the action runs, so an argument of the wrong type fails without triggering it.
 */
package unnamed;

import com.pk.model.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SliderState;

public final class CallbackFunction2 implements Function1 {
    public final int kind;

    public final Function0 action;

    public CallbackFunction2(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is used only for its cast or null check in every branch except 11, where it
        // becomes the semantics receiver.
        switch (this.kind) {
            case 0:
                ActionPayload payload = (ActionPayload) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                PackedOffset sourceOffset = (PackedOffset) obj;
                // Kind 1 is the only branch that tolerates a null action; every other kind calls
                // invoke directly and would throw NullPointerException.
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                ((String) obj).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                PackedOffset animationSource = (PackedOffset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj).intValue();
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj).intValue();
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj).intValue();
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj).intValue();
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                PackedOffset animationSource2 = (PackedOffset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                PackedOffset animationSource3 = (PackedOffset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                ((AdData) obj).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                ResultHandler receiver = (ResultHandler) obj;
                // The action must return a Number that is also a Float, because the cast below
                // fails for other types such as Double.
                Object state = this.action.invoke();
                // a NaN progress is reported as 0
                Float f = (Float) (Float.isNaN(((Number) state).floatValue()) ? null : state);
                float state2 = f != null ? f.floatValue() : 0.0f;
                // A fresh SliderState is built on each call and paired with the progress in a
                // SliderValueSource, which is then applied to the receiver.
                SliderState state3 = new SliderState(0.0f, 1.0f);
                SemanticsPropertyArrays.apply(receiver, new SliderValueSource(state2, state3));
                return Unit.INSTANCE;
            case 12:
                ((ValueHolder) obj).getClass();
                // Kinds 12 to 15 return the action's own result rather than Unit, and kinds 13 and
                // 15 also require that result to be a PackedOffset.
                return this.action.invoke();
            case 13:
                CompletablePromise completablePromise = (CompletablePromise) obj;
                return (PackedOffset) this.action.invoke();
            case 14:
                obj.getClass();
                return this.action.invoke();
            case 15:
                CompletablePromise completablePromise2 = (CompletablePromise) obj;
                return (PackedOffset) this.action.invoke();
            default:
                PackedOffset animationSource4 = (PackedOffset) obj;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
