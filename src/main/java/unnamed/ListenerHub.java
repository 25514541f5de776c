/*
 * Registers event callbacks together with the executor each should run on. They are stored under
 * one fixed class key, whose inner ConcurrentHashMap maps each callback to its executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerHub implements EventSubscriber, EventPublisher {
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pendingTasks = new ArrayDeque();
    public final Executor executor;

    public ListenerHub(Executor executor) {
        this.executor = executor;
    }

    /**
     * Synchronized, so the key check and inner-map creation happen once. Re-adding a callback
     * replaces its executor, and a null executor throws NullPointerException before anything is
     * stored.
     */
    public final synchronized void addListener(Executor executor, EventCallback callback) {
        Class cls = CornerShapes.class;
        executor.getClass();
        if (!this.listenersByType.containsKey(cls)) {
            this.listenersByType.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listenersByType.get(cls)).put(callback, executor);
    }
}
