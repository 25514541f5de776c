/*
 * Immutable pairing of a Handler with a PlaybackEventListener, keeping both references together
 * for later use.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCallbackPair {
    public final Handler handler;
    public final PlaybackEventListener callback;

    public HandlerCallbackPair(Handler handler, PlaybackEventListener eventListener) {
        this.handler = handler;
        this.callback = eventListener;
    }
}
