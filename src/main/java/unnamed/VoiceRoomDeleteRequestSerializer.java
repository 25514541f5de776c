/*
 * Serializer for VoiceRoomDeleteRequest with a two-element descriptor: roomId as a string at index
 * 0 and status as a Boolean at index 1. deserialize rebuilds the object with a bitmask of the
 * fields it has seen. serialize writes roomId every time and writes status only when the condition
 * below holds.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

public final class VoiceRoomDeleteRequestSerializer implements PluginSerializer {
    public static final VoiceRoomDeleteRequestSerializer INSTANCE = new VoiceRoomDeleteRequestSerializer();
    private static final SerialLayout descriptor;

    static {
        ClassDescriptorBuilder serialDescriptor2 = new ClassDescriptorBuilder("com.pk.data.network.request.VoiceRoomDeleteRequest", INSTANCE, 2);
        serialDescriptor2.addElement("roomId", false);
        serialDescriptor2.addElement("status", true);
        descriptor = serialDescriptor2;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // The order matches the descriptor indices: text for roomId, Boolean for status.
        return new KSerializer2[]{TextSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialLayout getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialLayout descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean readAll = true;
        String roomId = null;
        boolean status = false;
        int i = 0;
        // Reads indices in any order until -1. Bit 1 of i records roomId and bit 2 records status,
        // so input with only roomId gives i = 1 and status stays false.
        while (readAll) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                readAll = false;
            } else if (index != 0) {
                if (index != 1) {
                    // An index other than 0, 1 or -1 is reported to SerializationErrors, and the
                    // method returns null.
                    SerializationErrors.unknownField(index);
                    return null;
                } else {
                    status = (Boolean) beginStructure.decodeSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, status);
                    i |= 2;
                }
            } else {
                roomId = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new VoiceRoomDeleteRequest(roomId, i, status);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        VoiceRoomDeleteRequest obj = (VoiceRoomDeleteRequest) object;
        SerialLayout descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        String str = obj.roomId;
        boolean z = obj.status;
        beginStructure.encodeStringElement(descriptor2, 0, str);
        // A false status is always written. A true status is written only when the encoder asks
        // for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !z) {
            beginStructure.encodeSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, z);
        }
        beginStructure.endStructure(descriptor2);
    }
}
