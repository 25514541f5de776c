/*
 * Carries an array of coroutine contexts through Java serialization. readResolve replaces the
 * holder with one context, built by adding each element in order onto EmptyCoroutineContext. An
 * empty array therefore reads back as EmptyCoroutineContext itself.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineContextHolder implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final CoroutineContextHolderCompanion Companion = new CoroutineContextHolderCompanion(null);
    public final CoroutineContext[] elements;

    public CoroutineContextHolder(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext result = EmptyCoroutineContext.INSTANCE;
        CoroutineContext[] elements = this.elements;
        for (CoroutineContext context : elements) {
            result = result.plus(context);
        }
        return result;
    }
}
