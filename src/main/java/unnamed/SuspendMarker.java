/*
 * Holds one shared value: a Result wrapping the coroutine-suspended marker, built once when the
 * class loads.
 */
package unnamed;

import kotlin.Result;

public abstract class SuspendMarker {
    public static final Object suspended;

    static {
        Result.Companion companion = Result.Companion;
        suspended = Result.constructor_impl(CoroutineSingletons.COROUTINE_SUSPENDED);
    }
}
