/*
 * Delivers one stored message and its flags to the MessageListener passed to invoke: kind 0 calls
 * notifyPrimary, and any other kind calls notifySecondary.
 */
package unnamed;

public final class ActionInvoker4 implements ListenerEvent {
    public final int kind;
    public final Message2 message;
    public final EventFlags flags;

    /**
     * The EventContext argument is not kept; only the message, flags and kind are stored.
     */
    public ActionInvoker4(Message2 message2, EventFlags eventFlags, EventContext eventContext, int completeListener) {
        this.kind = completeListener;
        this.message = message2;
        this.flags = eventFlags;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MessageListener) obj).notifyPrimary(this.message, this.flags);
                break;
            default:
                ((MessageListener) obj).notifySecondary(this.message, this.flags);
                break;
        }
    }
}
