/*
 * Returns the shared RoomOwnerSerializer singleton as this type's sw7 serializer.
 */
package unnamed;

public final class DataSerializerProvider {
    public final sw7 serializer() {
        return RoomOwnerSerializer.INSTANCE;
    }
}
