/*
 * Continuation wrapper that lets a result arrive either before or after the caller suspends. An
 * int decision field, updated by compare-and-swap through Unsafe, settles which came first; t and
 * y both deliver the result. Decision 0 means nothing has happened yet, and 2 means the result
 * came first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public final class SafeContinuation extends uod {
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is looked up once; any failure is rethrown unchanged through
            // rethrow$, which throws a checked Throwable without declaring it.
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(SafeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public final void t(Object result) {
        y(result);
    }

    // Marks the result as delivered; if the caller has already suspended, resumes the delegate instead.
    @Override
    public final void y(Object result) {
        Unsafe unsafe;
        long offset;
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = SafeContinuation.decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    CancellationSentinels.resumeCancellable(pk7.b(delegate), sjh.F(result));
                    return;
                }
                ExceptionThrower.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public SafeContinuation(zy2 delegate, CoroutineContext context) {
        super(delegate, context);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
