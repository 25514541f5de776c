/*
 * Element whose view is built lazily from SwitchCallable case 12 and cached per instance; copies
 * get a new container and visitor and build their own view.
 */
package unnamed;

public final class ScopedDescriptor extends CachedTypeElement implements ViewProvider {
    /**
     * This field is assigned after the superclass constructor finishes, so view must not be
     * reached from that constructor.
     */
    public final LazyValue lazyValue = LazyFactory.lazy(LazyMode.PUBLICATION, new SwitchCallable(12, this));

    public ScopedDescriptor(Name container, String name, Kind kind, Visitor visitor) {
        super(container, name, kind, visitor);
    }

    @Override
    public final MemberView view() {
        return (ScopedMemberView) this.lazyValue.getValue();
    }

    @Override
    public final CopyableRef copyInternal(Name container, Visitor visitor) {
        return new ScopedDescriptor(container, this.name, this.kind, visitor);
    }
}
