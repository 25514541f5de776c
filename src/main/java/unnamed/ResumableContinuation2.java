/*
 * Carries the locals of FlowCoroutines.execute across suspensions in the typed and untyped L$
 * slots, plus one boolean and one float. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resume, and re-enters execute with null arguments and this frame.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Modifier L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public FlowItem L$9;
    public JobHandle L$10;
    public MotionState L$11;
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;

    public ResumableContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowCoroutines.execute(null, null, null, null, null, null, null, this);
    }
}
