/*
 * invokeSuspend stores the result, sets label's top bit, then hands itself back to
 * owner.resumeWith with a null first argument.
 */
package unnamed;

public final class ResumableContinuation3 extends SuspendContinuation {
    public final AlbumApi owner;
    public Object result;
    public int label;

    public ResumableContinuation3(AlbumApi albumApi, SuspendContinuation continuation) {
        super(continuation);
        this.owner = albumApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
