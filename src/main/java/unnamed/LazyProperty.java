/*
 * A property descriptor whose value comes from a getter built lazily in PUBLICATION mode on first
 * use; get, invoke, getValueHolder and asLazyValue all resolve that one getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LazyProperty extends BaseDescriptor implements ReadableProperty {
    public final ValueHolder6 lazy;

    public LazyProperty(Name name, String key, Object attributes, Kind2 kind, Visitor visitor) {
        super(name, key, attributes, kind, visitor);
        // These getClass calls act as null checks on four of the arguments; attributes is not
        // checked.
        name.getClass();
        key.getClass();
        kind.getClass();
        visitor.getClass();
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazy = LazyFactory.create(lazyMode, new DeferredProvider2(this, 0));
        LazyFactory.create(lazyMode, new DeferredProvider2(this, 1));
    }

    @Override // unnamed.ReadableProperty
    public final PropertyGetter getValueHolder() {
        return (ValueGetter) lazy.getValue();
    }

    @Override // unnamed.ReadableProperty
    public final Object get() {
        return ((ValueGetter) lazy.getValue()).call();
    }

    @Override // unnamed.ReadableProperty
    public final Object invoke() {
        return get();
    }

    @Override // unnamed.BaseDescriptor
    public TypeCopier copy(Name newOwner, Visitor modality) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(modality, "modality");
        EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
        Kind2 kind = this.kind;
        return new LazyProperty(newOwner, this.key, annotations, kind, modality);
    }

    @Override // unnamed.ReadableProperty
    public final PropertyAccessor asLazyValue() {
        return (ValueGetter) lazy.getValue();
    }
}
