/*
 * Returns the shared VoiceRoomUserInfoDataSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return VoiceRoomUserInfoDataSerializer.INSTANCE;
    }
}
