/*
 * Holds the suspended state of EventQueue.process across suspension points. Besides the label and
 * resume value, it keeps an index, a result and a mutex for use between steps.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {

    public int index;
    public final EventQueue owner;
    public Object result;
    public Object pendingInput;
    public int label;
    public Mutex2 mutex;
    public SuspendCallState(EventQueue eventChannel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = eventChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored in pendingInput, not result.
        this.pendingInput = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label as a resumption mark, then re-enters process with placeholder
        // arguments 0 and null.
        return owner.process(0, this, null);
    }

}
