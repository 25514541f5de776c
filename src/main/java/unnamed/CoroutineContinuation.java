/*
 * Continuation that stores its resumed value in result, marks label, then calls
 * owner.togglePlayback again with itself.
 */
package unnamed;

public final class CoroutineContinuation extends bz2 {
    public int label;
    public Object result;
    public final PlaybackController2 owner;
    public String name;

    public CoroutineContinuation(PlaybackController2 owner, bz2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= 0x80000000;
        return this.owner.togglePlayback(null, this);
    }
}
