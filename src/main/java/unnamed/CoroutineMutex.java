/*
 * Coroutine lock state: an atomic reference recording the owner, which starts out null, and a
 * Mutex2 queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class CoroutineMutex {
    public final AtomicReference owner = new AtomicReference((Object) null);
    public final Mutex2 queue = new Mutex2();

    /**
     * Runs function1 under the lock by handing a LockBody in Default scheduling mode to
     * ComposeLayoutApplier.execute with the caller's continuation; getClass forces a null check on
     * the mutex first.
     */
    public static Object withLock(CoroutineMutex coroutineMutex, Function1 function1, Continuation2 continuation2) {
        SchedulingMode schedulingMode = SchedulingMode.Default;
        coroutineMutex.getClass();
        return ComposeLayoutApplier.execute(new LockBody(schedulingMode, coroutineMutex, function1, (Object) null, 4), continuation2);
    }
}
