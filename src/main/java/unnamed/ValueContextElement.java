/*
 * Coroutine context element that carries one readable and writable value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ValueContextElement extends CoroutineContext.Element {
    Object getValue();

    void setValue(Object obj);
}
