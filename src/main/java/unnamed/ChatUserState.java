/*
 * Continuation state object for a suspending emit on the collector. Each resumption stores the
 * delivered value and calls emit again with this object, so emit continues from where it stopped
 * instead of starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatUserState extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector2 collector;

    public ChatUserState(TransformingCollector2 transformingCollector2, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this label as a resume, which emit can detect before reusing the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
