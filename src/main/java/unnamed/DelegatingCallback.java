/*
 * Two-argument callback that forwards each call to its delegate's dispatch and returns Unit, while
 * reporting that same delegate as both its state holder and its event sink.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingCallback extends SubscriberBase implements TwoArgCallback
{
    public final LazyDelegateNode delegate;

    public DelegatingCallback(final LazyDelegateNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ReflectedCallable getStateHolder() {
        return this.delegate;
    }

    @Override
    public final ParentRef getEventSink() {
        return this.delegate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        this.delegate.dispatch(o, o2);
        return Unit.INSTANCE;
    }
}
