/*
 * Holds a shared flag that starts false. Loading the class first calls LazyFactory2.ensure with
 * ComposeConstructor.SHARED, so that call runs before the flag exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlagHolder {
    public static final AtomicBoolean initialized;

    static {
        InitFlagHolder.class.toString().getClass();
        LazyFactory2.ensure(ComposeConstructor.SHARED);
        initialized = new AtomicBoolean(false);
    }
}
