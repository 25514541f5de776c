/*
 * Singleton that wraps a new Handler on the given looper and callback in a HandlerMessenger.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerExecutorFactory {

    public static final HandlerExecutorFactory INSTANCE = new HandlerExecutorFactory();

    public final HandlerMessenger createExecutor(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
}
