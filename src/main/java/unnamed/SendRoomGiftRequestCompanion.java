package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the SendRoomGiftRequest serializer singleton.
 */
public final class SendRoomGiftRequestCompanion {
    public final KSerializer serializer() {
        return SendRoomGiftRequestSerializer.INSTANCE;
    }
}
