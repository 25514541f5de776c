/*
 * Supplies the shared VoiceRoomDeleteRequestSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializerProvider5 {
    public final KSerializer2 serializer() {
        return VoiceRoomDeleteRequestSerializer.INSTANCE;
    }
}
