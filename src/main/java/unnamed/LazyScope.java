/*
 * Reference whose accessor is built on first use through a lazy value in PUBLICATION mode.
 * accessor, baseAccessor and invoke all read that same value, and copies keep the descriptor under
 * a new container and visitor.
 */
package unnamed;

public class LazyScope extends ParentRef implements CabinStateCallback {
    public final LazyValue lazyAccessor;

    public LazyScope(Name container, MemberDescriptor descriptor, Visitor visitor) {
        super(container, descriptor, visitor);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Thunk index 0 builds the accessor that every reading method returns.
        this.lazyAccessor = LazyFactory.lazy(lazyMode, new IndexedThunk(this, 0));
        LazyFactory.lazy(lazyMode, new IndexedThunk(this, 1));
    }

    @Override
    public final AccessorBase baseAccessor() {
        return (Accessor) this.lazyAccessor.getValue();
    }

    public LazyScope createCopy(Name container, Visitor visitor) {
        return new LazyScope(container, descriptor(), visitor);
    }

    @Override
    public final Accessor accessor() {
        return (Accessor) this.lazyAccessor.getValue();
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Forwards both arguments to the accessor's call, forcing the lazy value on the first
        // call.
        return ((Accessor) this.lazyAccessor.getValue()).call(o, o1);
    }

    @Override
    public CopyableRef copyInternal(Name container, Visitor visitor) {
        // Routes through createCopy, so a subclass that overrides createCopy controls the copies
        // made here.
        return createCopy(container, visitor);
    }

    public LazyScope(Name container, String name, String signature) {
        super(container, name, signature, NoReceiver.INSTANCE);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyAccessor = LazyFactory.lazy(lazyMode, new IndexedThunk(this, 0));
        LazyFactory.lazy(lazyMode, new IndexedThunk(this, 1));
    }
}
