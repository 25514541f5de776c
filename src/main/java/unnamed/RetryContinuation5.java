/*
 * Resumes RemoteDataSource.setMarker after it suspends: invokeSuspend stores the result, sets
 * label's sign bit as the Kotlin coroutine convention for a resumed frame, and calls setMarker
 * again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource owner;

    public RetryContinuation5(
            RemoteDataSource remoteDataSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setMarker(0, 0, this);
    }
}
