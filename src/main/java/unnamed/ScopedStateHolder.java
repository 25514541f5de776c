/*
 * A StateBase whose resolve value comes from a lazy delegate, built once per instance in the
 * constructor by LazyFactory2. The delegate runs in PUBLICATION mode around ComputeFunction branch
 * 13, bound to this holder. copyWith and withContext both build a fresh holder with the new name
 * and visitor but the same origin, so each copy computes its own lazy value.
 */
package unnamed;

public final class ScopedStateHolder extends StateBase implements StateScope {
    public final ValueHolder6 lazyDelegate;

    public ScopedStateHolder(Name name, Origin origin, Visitor visitor) {
        super(name, origin, visitor);
        // These null checks run after super has already received the arguments.
        name.getClass();
        origin.getClass();
        visitor.getClass();
        this.lazyDelegate = LazyFactory2.create(LazyMode.PUBLICATION, new ComputeFunction(13, this));
    }

    @Override
    public final StateBase copyWith(Name name, Visitor visitor) {
        name.getClass();
        visitor.getClass();
        return new ScopedStateHolder(name, getOrigin(), visitor);
    }

    @Override
    public final StateSource resolve() {
        return (StateSource) this.lazyDelegate.getValue();
    }

    @Override
    public final TypeCopier withContext(Name name, Visitor visitor) {
        name.getClass();
        visitor.getClass();
        return new ScopedStateHolder(name, getOrigin(), visitor);
    }
}
