/*
 * PropertyGetter adapter that returns the same CachedTypeElement as both its base descriptor and
 * its property descriptor.
 */
package unnamed;

public final class ScopeHolder2 extends PropertyGetter {
    public final CachedTypeElement holder;

    public ScopeHolder2(CachedTypeElement holder) {
        this.holder = holder;
    }

    @Override
    public final BaseDescriptor getBaseDescriptor() {
        return this.holder;
    }

    @Override
    public final ReflectedProperty descriptor() {
        return this.holder;
    }
}
