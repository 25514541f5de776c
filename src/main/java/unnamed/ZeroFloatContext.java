/*
 * A singleton coroutine context element whose float value is zero. fold, get, minusKey and plus
 * use the standard single-element behaviour, so the element combines with other contexts as usual.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroFloatContext implements FloatContextElement {
    public static final ZeroFloatContext INSTANCE = new ZeroFloatContext();

    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    public final float zeroValue() {
        return 0.0f;
    }
}
