/*
 * Singleton type in which every instance compares equal and prints as "List". Its serializer comes
 * from a lazy value built from ProviderFactory(5) on first request and shared by all callers.
 */
package unnamed;

@SerializableClass
public final class ListObject implements SerializableType {
    public static final ListObject INSTANCE = new ListObject();

    public static final LazyValue serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new ProviderFactory(5));

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ListObject) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every ListObject as
        // equal.
        return 181397235;
    }

    @Override
    public final String toString() {
        return "List";
    }
}
