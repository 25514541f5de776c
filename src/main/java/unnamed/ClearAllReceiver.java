/*
 * When a broadcast arrives, disposes every registered ObserverRegistry instance and then
 * unregisters itself from the context given at construction, so it reacts to one broadcast only.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearAllReceiver extends BroadcastReceiver {
    public static final AtomicReference observers = new AtomicReference();
    public final Context context;

    public ClearAllReceiver(Context context) {
        this.context = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Object obj = ObserverRegistry.lock;
        // Disposal runs while holding ObserverRegistry.lock, so no code that synchronizes on that
        // lock can run alongside this loop.
        synchronized (obj) {
            for (ObserverRegistry engineWrapper : (Iterable<ObserverRegistry>) ObserverRegistry.instances.values()) {
                engineWrapper.dispose();
            }
        }
        // Unregistering goes through the stored context, not the one passed in, so this receiver
        // must have been registered on that stored context; otherwise Android throws
        // IllegalArgumentException.
        this.context.unregisterReceiver(this);
    }
}
