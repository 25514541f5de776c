/*
 * Keeps session, key, result and label for a suspended StateHolder2.buildAnnouncementPayload call.
 * On resume it stores the result, sets label's top bit and calls buildAnnouncementPayload again
 * with a null first argument and itself.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl {
    public Session session;
    public String key;
    public Object result;
    public int label;
    public final StateHolder2 repository;

    public FetchContinuation(StateHolder2 repository, ContinuationImpl completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildAnnouncementPayload(null, this);
    }
}
