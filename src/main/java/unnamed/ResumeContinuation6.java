/*
 * Continuation state for EventChannel2.process. Its fields hold the channel, job, collector and
 * item that the call keeps across suspension points.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl {

    public Object result;

    public int label;

    public final EventChannel2 owner;

    public EventChannel2 channel;

    public Job job;

    public FlowCollector2 collector;

    public EventChannelItem item;

    public ResumeContinuation6(EventChannel2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed for the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Calling process with null and this continuation resumes it from the stored label instead
        // of starting it fresh.
        return EventChannel2.process(this.owner, null, this);
    }
}
