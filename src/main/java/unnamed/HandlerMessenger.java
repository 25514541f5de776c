/*
 * Wraps an Android Handler so that messages come inside MessageHolder objects taken from a static
 * pool shared by all instances. Calls to post, send and remove go straight to the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public static MessageHolder obtainHolder() {
        ArrayList arrayList = pool;
        Object remove;
        // The pool is static, so access to it is locked. An empty pool yields a new holder;
        // otherwise the last holder is removed and reused.
        synchronized (arrayList) {
            remove = arrayList.isEmpty() ? new MessageHolder() : (MessageHolder) arrayList.remove(arrayList.size() - 1);
        }
        return (MessageHolder) remove;
    }

    public final MessageHolder obtainMessage(int i) {
        MessageHolder obtainHolder = obtainHolder();
        obtainHolder.message = this.handler.obtainMessage(i);
        return obtainHolder;
    }

    public final MessageHolder obtainMessage(int i, Object obj) {
        MessageHolder obtainHolder = obtainHolder();
        obtainHolder.message = this.handler.obtainMessage(i, obj);
        return obtainHolder;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeMessages(int i) {
        // requireTrue refuses what 0 before any removal happens.
        DecorationUiUtils.requireTrue(i != 0);
        this.handler.removeMessages(i);
    }

    public final void sendEmptyMessage(int i) {
        this.handler.sendEmptyMessage(i);
    }
}
