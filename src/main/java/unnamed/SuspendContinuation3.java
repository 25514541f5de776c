/*
 * Holds resume state (result, label, holder, list) for MediaPlayerController.loadPlaylist;
 * invokeSuspend records the resumed value, sets label's top bit and re-enters loadPlaylist with
 * this object.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public Holder holder;
    public List list;
    public final MediaPlayerController owner;

    public SuspendContinuation3(MediaPlayerController mediaPlayerController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaPlayerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlaylist(null, this);
    }
}
