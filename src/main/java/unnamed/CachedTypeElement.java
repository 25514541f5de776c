/*
 * Scope and content both come from one lazily built value, created by a publication-mode
 * initializer bound to this element on first access through either getter. A copy keeps the
 * description and source but starts with its own lazy value.
 */
package unnamed;

public class CachedTypeElement extends BaseDescriptor {
    public final LazyValue lazyResolver = LazyFactory2.create(LazyMode.PUBLICATION, new LazyScopeInitializer(16, this));

    public CachedTypeElement(Name name, String str, SourceElement sourceElement, Visitor visitor) {
        super(name, str, EmptyAnnotations.INSTANCE, sourceElement, visitor);
    }

    @Override
    public final DescriptorScope getScope() {
        // getScope and getContent cast the same cached value, so both return one shared object.
        return (ScopeHolder2) this.lazyResolver.getValue();
    }

    @Override
    public final DescriptorContent getContent() {
        return (ScopeHolder2) this.lazyResolver.getValue();
    }

    @Override
    public TypeCopier copy(Name newName, Visitor visitor) {
        return new CachedTypeElement(newName, this.description, this.source, visitor);
    }
}
