/*
 * Returns a new GenericValueSerializer around the given serializer on every call, so no wrapper
 * instance is shared.
 */
package unnamed;

public final class NullableSerializerFactory {
    public final <T> sw7 serializer(sw7 serializer) {
        return new GenericValueSerializer(serializer);
    }
}
