/*
 * Runnable that passes a stored pair, an argument object and a listener to one of two methods on
 * the owner's nested handler. An integer fixed at construction picks the method. All fields are
 * final, so running the task again repeats the same call.
 */
package unnamed;

import android.util.Pair;

public final class CallbackDispatchTask implements Runnable {
    public final sh8 callbackArgs;
    public final int kind;
    public final n29 listener;
    public final t39 owner;
    public final Pair pair;

    public CallbackDispatchTask(t39 owner, Pair pair, sh8 callbackArgs, n29 listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.callbackArgs = callbackArgs;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = this.kind;
        n29 listener = this.listener;
        sh8 wrapper = this.callbackArgs;
        Pair pair = this.pair;
        t39 owner = this.owner;
        // Kind 0 routes to n, and every other value, including negatives, routes to p. The pair's
        // first element must be an Integer and its second an f39, or the casts throw
        // ClassCastException.
        switch (i) {
            case 0:
                owner.b.h.n((Integer) pair.first, (f39) pair.second, wrapper, listener);
                return;
            default:
                owner.b.h.p((Integer) pair.first, (f39) pair.second, wrapper, listener);
                return;
        }
    }
}
