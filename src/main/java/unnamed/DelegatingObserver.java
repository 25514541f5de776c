/*
 * Function1 that forwards each value to the setter of the DelegatingObserver found in the holder's
 * lazy value, then returns Unit; both property accessors expose that same holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingObserver extends PropertySetterImpl implements Function1 {
    public final LazyStateHolder holder;

    public DelegatingObserver(LazyStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final KProperty getJobHolder() {
        return this.holder;
    }

    @Override
    public final BaseDescriptor getLinkHolder() {
        return this.holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DelegatingObserver) this.holder.lazyValue.getValue()).callSetter(obj);
        return Unit.INSTANCE;
    }
}
