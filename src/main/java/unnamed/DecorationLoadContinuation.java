/*
 * Suspension frame for DecorationResolver.resolveDecoration. Its fields keep that function's
 * locals across suspension points, and invokeSuspend resumes the function.
 */
package unnamed;

import com.pk.model.DecorationMeta;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecorationLoadContinuation extends ContinuationImpl {

    public final DecorationResolver owner;
    public DecorationSourceInfo source;
    public DecorationMeta meta;
    public Object first;
    public Object second;
    public Object result;
    public String tag;
    public String name;
    public int labelBits;
    public String id;
    public boolean flag;

    public DecorationLoadContinuation(DecorationResolver decorationResolver, ContinuationImpl completion) {
        super(completion);
        this.owner = decorationResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit marks this frame as resuming,
        // so resolveDecoration restores its state from this object.
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.owner.resolveDecoration(null, false, this);
    }
}
