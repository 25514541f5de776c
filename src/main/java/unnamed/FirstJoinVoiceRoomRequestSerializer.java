/*
 * Converts a FirstJoinVoiceRoomRequest to and from its serialized form through
 * kotlinx.serialization. A single shared instance owns a descriptor with one required string
 * element named "room_id". serialize writes that element, and deserialize reads fields until the
 * decoder reports the end, then builds the request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class FirstJoinVoiceRoomRequestSerializer implements KSerializer {
    public static final FirstJoinVoiceRoomRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FirstJoinVoiceRoomRequestSerializer firstJoinVoiceRoomRequestSerializer =
                new FirstJoinVoiceRoomRequestSerializer();
        INSTANCE = firstJoinVoiceRoomRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.pk.data.network.request.FirstJoinVoiceRoomRequest",
                        firstJoinVoiceRoomRequestSerializer,
                        1);
        // Passing false marks "room_id" as not optional. childSerializers lists its
        // StringSerializer at the same index 0.
        pluginGeneratedSerialDescriptor.addElement("room_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[] {StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(serialDescriptor);
        boolean continueLoop = true;
        int seenMask = 0;
        String roomId = null;
        // A decoded index of -1 means no fields remain. Example: for {"room_id":"abc"} the first
        // pass returns 0, which sets roomId to "abc" and seenMask to 1; the next pass returns -1
        // and ends the loop. Any index other than 0 is handed to ErrorUtils.throwUnknownField.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    roomId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask = 1;
                } else {
                    ErrorUtils.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                continueLoop = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If "room_id" never appeared, seenMask stays 0 and roomId stays null when they reach the
        // constructor.
        return new FirstJoinVoiceRoomRequest(seenMask, roomId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FirstJoinVoiceRoomRequest firstJoinVoiceRoomRequest = (FirstJoinVoiceRoomRequest) obj;
        // The getClass() call throws NullPointerException for a null request before any encoding
        // starts.
        firstJoinVoiceRoomRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, firstJoinVoiceRoomRequest.roomId);
        beginStructure.endStructure(serialDescriptor);
    }
}
