/*
 * Reads and writes RoomOwnerState as two optional booleans, is_muted and is_online, through a
 * singleton and a descriptor built once in the static block. deserialize starts both flags at
 * false, overwrites each one it sees and passes a presence mask to the constructor. serialize
 * writes a field only when it is true or when the encoder asks for defaults.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

public final class RoomOwnerStateSerializer implements GeneratedSerializer {

    public static final RoomOwnerStateSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        RoomOwnerStateSerializer serializer = new RoomOwnerStateSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.RoomOwnerState", serializer, 2);
        // The true flag marks each element optional, so the input may leave it out.
        serialDescriptor.addElement("is_muted", true);
        serialDescriptor.addElement("is_online", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serializer2 = BooleanSerializer.INSTANCE;
        return new KSerializer[]{serializer2, serializer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RoomOwnerStateSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean keepDecoding = true;
        // Bit 1 marks is_muted and bit 2 marks is_online; input with only is_online gives mask 2,
        // with isMuted left false.
        int index = 0;
        boolean isOnline = false;
        boolean isMuted = false;
        while (keepDecoding) {
            int i = structure.decodeElementIndex(descriptor);
            if (i == -1) {
                keepDecoding = false;
            } else if (i == 0) {
                // The current value is passed as the previous one, so a repeated key is decoded
                // against the earlier result.
                isMuted = (Boolean) structure.decodeSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isMuted);
                index |= 1;
            } else if (i == 1) {
                isOnline = (Boolean) structure.decodeSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isOnline);
                index |= 2;
            } else {
                Failures.invalidIndex(i);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new RoomOwnerState(index, isMuted, isOnline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        RoomOwnerState ownerState = (RoomOwnerState) object;
        ownerState.getClass();
        boolean isOnline = ownerState.isOnline;
        boolean isMuted = ownerState.isMuted;
        SerialDescriptor descriptor = RoomOwnerStateSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // false is skipped unless the encoder wants defaults; for example, isMuted false and
        // isOnline true emits only is_online.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || isMuted) {
            structure.encodeSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isMuted);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || isOnline) {
            structure.encodeSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, isOnline);
        }
        structure.endStructure(descriptor);
    }
}
