/*
 * Returns the shared NobleVoiceRoomHotPointRequestSerializer instance on every call.
 */
package unnamed;

public final class SerializerAccessor {
    public final KSerializer2 serializer() {
        return NobleVoiceRoomHotPointRequestSerializer.INSTANCE;
    }
}
