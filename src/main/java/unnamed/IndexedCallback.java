/*
 * Replays one stored message event onto a listener object, choosing the callback from kind.
 */
package unnamed;

public final class IndexedCallback implements EventCallback {
    public final Message2 target;
    public final String tag;
    public final long timestamp;
    public final int kind;

    public IndexedCallback(Message2 target, String tag, long timestamp, long readTimestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final void invoke(Object obj) {
        // The argument is cast to MessageListener, so invoke must be given one or a
        // ClassCastException is thrown. Kind 0 calls onSent and every other kind calls onRead.
        switch (kind) {
            case 0:
                ((MessageListener) obj).onSent(target, tag, timestamp);
                return;
            default:
                ((MessageListener) obj).onRead(target, tag, timestamp);
        }
    }
}
