/*
 * Holds a context, three value suppliers and mutable session state. That state is a copy-on-write
 * listener list, a lock object, an init state that starts at 0 and a cached SessionState that
 * starts as null. The last two are volatile, so a write by one thread is seen by readers on other
 * threads.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionDependencies {
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    public volatile int initState;
    public volatile SessionState cachedValue;
    public final ValueSupplier fallbackStore;
    public final Context context;
    public final ValueSupplier primaryStore;
    public final ValueSupplier secondaryStore;

    public SessionDependencies(Context context, ValueSupplier primaryStore, ValueSupplier secondaryStore, ValueSupplier fallbackStore) {
        this.initState = 0;
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.cachedValue = null;
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.fallbackStore = fallbackStore;
    }
}
