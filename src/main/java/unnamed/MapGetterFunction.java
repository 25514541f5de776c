/*
 * Function object that reads a property: invoking it with a key returns property.get(key). The
 * same property also serves as its KProperty and its parent reference.
 */
package unnamed;

public final class MapGetterFunction extends FunctionReferenceBase implements PropertyGetter {
    public final ReflectedProperty property;

    public MapGetterFunction(ReflectedProperty property) {
        this.property = property;
    }

    @Override
    public final KProperty getProperty() {
        return this.property;
    }

    @Override
    public final ParentRef getParentRef() {
        return this.property;
    }

    @Override
    public final Object invoke(Object key) {
        return this.property.get(key);
    }
}
