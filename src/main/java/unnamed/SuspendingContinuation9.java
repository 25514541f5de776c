/*
 * Saves the resume state for ChatViewModel2.sendChatMessage. The L$ fields keep four strings, a
 * ChatExtra and one other value across suspensions. invokeSuspend records the result and calls
 * sendChatMessage again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public ChatExtra L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final ChatViewModel2 this$0;

    public SuspendingContinuation9(ChatViewModel2 chatViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume. The null arguments are passed because the
        // values are read back from this object's saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendChatMessage(null, null, null, null, null, this);
    }
}
