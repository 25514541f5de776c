/*
 * Returns the shared EventSerializers singleton as this type's sw7 serializer.
 */
package unnamed;

public final class EventSerializerProvider {
    public final sw7 serializer() {
        return EventSerializers.INSTANCE;
    }
}
