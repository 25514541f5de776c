/*
 * Continuation frame for AlbumApi.fetch; invokeSuspend saves the resumed result, marks the label,
 * and calls fetch again with two null arguments, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation21 extends bz2 {
    public /* synthetic */ Object result;
    public final /* synthetic */ AlbumApi delegate;
    public int label;

    public SuspendContinuation21(AlbumApi albumApi, bz2 continuation) {
        super(continuation);
        this.delegate = albumApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetch(null, null, this);
    }
}
