/*
 * Keeps a per-token callback cache and a queue of pending operations that are later replayed into
 * a shared change recorder. registerCallback only queues a removal. resetState applies every
 * queued operation under the lock on state, putting an entry for a PendingTask and removing the
 * key for a PendingCallback, then empties the queue. The constructor adds a dispatcher to the
 * global snapshot apply observers, and pauseUpdates goes through the cleanup adapter and clears
 * the queue, the cache and the recorder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DeferredEffectHost extends StateHolderBase {
    public final ArrayList pendingOps;
    public final EffectCache changeRecorder;
    public final ListenerSet listenerSet;
    public final EffectCache functionCache;
    public final TaggedCallbackAdapter cleanup;

    public DeferredEffectHost() {
        super(10);
        this.pendingOps = new ArrayList<>();
        this.changeRecorder = ComposeUtils2.createCache();
        ListenerSet defaultValue = Defaults.DEFAULT_VALUE;
        this.listenerSet = new ListenerSet();
        this.functionCache = new EffectCache();
        ScreenLambdaDispatcher dispatcher = new ScreenLambdaDispatcher(10, this);
        GlobalSnapshots.advance(GlobalSnapshots.noOpCallback);
        // The append runs under the global lock so that a concurrent change to the observer list
        // is not lost; CollectionsKt.plus returns a new list, which then replaces the old one.
        synchronized (GlobalSnapshots.lock) {
            GlobalSnapshots.applyObservers = CollectionsKt.plus((Collection) GlobalSnapshots.applyObservers, dispatcher);
        }

        this.cleanup = new TaggedCallbackAdapter(6, dispatcher);
    }

    @Override
    public final Function1 createCallback(Mailbox token) {
        EffectCache cache = this.functionCache;
        // The first request for a token creates and stores a callback, and later requests get that
        // same instance back until setListener or pauseUpdates drops it.
        Function1 callback = (Function1) cache.get(token);
        if (callback == null) {
            callback = new DispatchingLambda(27, this, token);
            cache.put(token, callback);
        }
        return callback;
    }

    @Override
    public final void setListener(EventChannel listener) {
        // The cached callback is removed first so a later createCallback builds a fresh one; the
        // removal is then queued and applied at once by resetState.
        this.functionCache.remove(listener);
        this.registerCallback(listener);
        this.resetState();
    }

    @Override
    public final void registerCallback(Mailbox token) {
        PendingCallback pending = new PendingCallback(token);
        this.pendingOps.add(pending);
    }

    @Override
    public final void resetState() {
        // Ops are applied in the order they were queued, so a put followed by a removal of the
        // same key leaves the key absent.
        synchronized (this.state) {
            ArrayList pending = this.pendingOps;
            int size = pending.size();

            for (int i = 0; i < size; i++) {
                PendingOp op = (PendingOp) pending.get(i);
                if (op instanceof PendingTask) {
                    ComposeUtils2.putEntry(this.changeRecorder, ((PendingTask) op).key, ((PendingTask) op).value);
                } else {
                    if (!(op instanceof PendingCallback)) {
                        // Only the two known op kinds are expected here, and any other kind
                        // throws.
                        throw new IllegalStateSignal(0);
                    }

                    ComposeUtils2.removeEntry(this.changeRecorder, ((PendingCallback) op).key);
                }
            }
        }

        // Each queued op is applied once; emptying the queue keeps the next resetState from
        // replaying it.
        this.pendingOps.clear();
    }

    @Override
    public final void pauseUpdates() {
        this.cleanup.registerInterceptor();
        this.pendingOps.clear();
        this.functionCache.clear();
        // The recorder is cleared under the same lock that resetState holds while it writes to it.
        synchronized (this.state) {
            this.changeRecorder.clear();
        }

    }
}
