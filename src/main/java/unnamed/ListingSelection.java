/*
 * Singleton marker type that can be serialized. INSTANCE is the shared value, every
 * ListingSelection compares equal and hashes to one constant, and serializer() returns the
 * serializer that serializerHolder builds lazily from ProviderFactory(7).
 */
package unnamed;

@Serializable2
public final class ListingSelection implements SerializableType {
    public static final ListingSelection INSTANCE = new ListingSelection();
    public static final ValueHolder6 serializerHolder = LazyFactory2.create(LazyMode.PUBLICATION, new ProviderFactory(7));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ListingSelection);
    }

    @Override
    public final int hashCode() {
        return -413218243;
    }

    public final KSerializer2 serializer() {
        return (KSerializer2) serializerHolder.getValue();
    }

    @Override
    public final String toString() {
        return "ListingSelection";
    }
}
