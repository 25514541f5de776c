/*
 * The suspend state of MediaPlayerController.play, holding the partial result, a label and one
 * saved value between resumes.
 */
package unnamed;

public final class ReceiverContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final MediaPlayerController this$0;

    public ReceiverContinuation(MediaPlayerController stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stateHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells play that it is resuming with this state and not starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.play(this);
    }
}
