/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-enters
 * PlaybackController2.resume with itself, so label and result carry its state between resumptions.
 */
package unnamed;

public final class ProcessStateMachine extends bz2 {
    public Object result;
    public int label;
    public final PlaybackController2 owner;

    public ProcessStateMachine(PlaybackController2 playbackController2, bz2 continuationImpl) {
        super(continuationImpl);
        this.owner = playbackController2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
