/*
 * ServiceConnection that lets a caller block on connectedLatch until binding settles. A connection
 * stores the binder and releases the latch. A null binding releases the latch with binder still
 * null. A disconnection changes nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class ServiceBinderWaiter implements ServiceConnection {
    public final CountDownLatch connectedLatch = new CountDownLatch(1);
    /**
     * Written on the callback thread. A reader that reads it after await returns sees the value,
     * because countDown happens-before a successful await.
     */
    public IBinder binder;

    @Override
    public final void onNullBinding(ComponentName component) {
        // The latch opens here too, so a waiter does not block forever and must check binder for
        // null.
        component.getClass();
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        component.getClass();
        binder.getClass();
        this.binder = binder;
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        component.getClass();
    }
}
