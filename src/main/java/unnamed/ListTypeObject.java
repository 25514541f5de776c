/*
 * A singleton SerializableType whose text form is "List". Equality depends only on the class. Its
 * serializer is built lazily, once, through LazyFactory2 in PUBLICATION mode from a
 * ProviderFactory.
 */
package unnamed;

@Serializable
public final class ListTypeObject implements SerializableType {
    public static final ListTypeObject INSTANCE = new ListTypeObject();
    public static final ValueHolder6 serializerLazy = LazyFactory2.lazy(LazyMode.PUBLICATION, new ProviderFactory(8));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListTypeObject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all ListTypeObject
        // instances as equal.
        return 945809665;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "List";
    }
}
