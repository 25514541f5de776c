/*
 * Mutable pairing of an Android Handler with a ListenerSink callback.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public ListenerSink callback;
}
