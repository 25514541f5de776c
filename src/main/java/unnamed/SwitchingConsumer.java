/*
 * Event consumer that forwards a stored argument pair, token and callback to a ListenerSink,
 * choosing between two delivery methods by a fixed mode.
 */
package unnamed;

public final class SwitchingConsumer implements EventConsumer {

    public final int mode;
    public final ArgPair pair;
    public final TokenHolder token;
    public final CallbackHolder2 callback;

    public SwitchingConsumer(ArgPair pair, TokenHolder token, CallbackHolder2 holder2, int mode0) {
        this.mode = mode0;
        this.pair = pair;
        this.token = token;
        this.callback = holder2;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        CallbackHolder2 holder2 = this.callback;
        TokenHolder token = this.token;
        ArgPair pair = this.pair;
        // The event object must be a ListenerSink, otherwise this cast throws ClassCastException.
        ListenerSink listener = (ListenerSink) obj;
        switch (mode) {
            // Mode 0 calls deliver; every other mode value, negative ones included, calls
            // deliverAlternate with the same four arguments.
            case 0:
                listener.deliver(pair.first, pair.second, token, holder2);
                return;
            default:
                listener.deliverAlternate(pair.first, pair.second, token, holder2);
                return;
        }
    }
}
