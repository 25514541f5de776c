/*
 * Exposes a coroutine context resolved once from a lazy value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDefaults {
    public static final CoroutineContext defaultContext = (CoroutineContext)LazyValues.coroutineContext.getValue();
}
