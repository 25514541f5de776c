/*
 * Gives a lazily resolved delegate a fixed, non-null name: getName answers from the field, while
 * getGetter and invoke resolve the delegate, cast it to NamedProperty and forward the call.
 */
package unnamed;

public final class NamedDelegate extends LazyDelegatedType implements NamedProperty {
    public final String name;

    public NamedDelegate(String name, DelegateSource delegate) {
        name.getClass();
        super(delegate);
        this.name = name;
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((NamedProperty) resolve()).getGetter();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object invoke() {
        return ((NamedProperty) resolve()).invoke();
    }
}
