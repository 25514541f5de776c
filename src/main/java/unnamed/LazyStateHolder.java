/*
 * Property holder whose accessor is created lazily in publication mode by a SwitchCallable bound
 * to this object; getAccessor returns it cast to LazyStateAccessor.
 */
package unnamed;

public final class LazyStateHolder extends LazyProperty implements StateProperty {
    public final ValueHolder6 lazyValue;

    public LazyStateHolder(Name name, String getter, Object setter, Kind2 kind, Visitor visitor) {
        super(name, getter, setter, kind, visitor);
        // The lazy value is created before the null checks below, which throw for a null name,
        // getter, kind or visitor; setter is not checked.
        this.lazyValue = LazyFactory2.create(LazyMode.PUBLICATION, new SwitchCallable(10, this));
        name.getClass();
        getter.getClass();
        kind.getClass();
        visitor.getClass();
    }

    @Override
    public final DelegatingObserver copyWith(Name name, Visitor visitor) {
        name.getClass();
        visitor.getClass();

        // The copy keeps getter and kind but takes EmptyAnnotations.INSTANCE in place of the
        // setter.
        return new LazyStateHolder(name, this.getter, EmptyAnnotations.INSTANCE, this.kind, visitor);
    }

    @Override
    public final StateAccessor getAccessor() {
        return (LazyStateAccessor)this.lazyValue.getValue();
    }
}
