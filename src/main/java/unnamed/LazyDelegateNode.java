/*
 * Node whose callback is built lazily. dispatch and getCallback both read the same delegate value
 * cast to DelegatingCallback, so the value is first created on use, not in the constructor. Copies
 * keep the origin and take the new name and visitor.
 */
package unnamed;

public final class LazyDelegateNode extends BaseNode implements FlagSource {
    public final ValueHolder6 delegate = LazyFactory2.create(LazyMode.PUBLICATION, new ComputeFunction(14, this));

    public LazyDelegateNode(Name name, Origin origin, Visitor visitor) {
        super(name, origin, visitor);
        // Each getClass call throws NullPointerException for a null argument. The four-argument
        // constructor below skips these checks.
        name.getClass();
        origin.getClass();
        visitor.getClass();
    }

    @Override
    public final void dispatch(Object obj, Object obj2) {
        ((DelegatingCallback) this.delegate.getValue()).handle(obj, obj2);
    }

    @Override
    public final BaseNode copyWith(Name name, Visitor visitor) {
        name.getClass();
        visitor.getClass();
        return new LazyDelegateNode(name, getOrigin(), visitor);
    }

    @Override
    public final CopyTarget copyAsTarget(Name name, Visitor visitor) {
        name.getClass();
        visitor.getClass();
        return new LazyDelegateNode(name, getOrigin(), visitor);
    }

    @Override
    public final NodeCallback getCallback() {
        return (DelegatingCallback) this.delegate.getValue();
    }

    public LazyDelegateNode(Name name, String str, String str2, Object obj) {
        super(name, str, str2, obj);
    }
}
