/*
 * Serializer for the five-field gift request. The static block registers the element names once,
 * and deserialize reads elements in whatever order the decoder reports them, recording each one in
 * a bitmask. serialize writes the fields back by index. The descriptor, childSerializers,
 * deserialize and serialize all share the index order, so a field moved in one must move in all
 * four.
 */
package unnamed;

import java.util.List;

public final class SendBagGiftRequestSerializer implements GeneratedSerializer {

    public static final SendBagGiftRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor because the descriptor is built with it.
        SendBagGiftRequestSerializer instance = new SendBagGiftRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SendBagGiftRequest", instance, 5);
        // Only room_id is marked optional; the other four names are registered as required.
        pluginGeneratedSerialDescriptor.addElement("room_id", true);
        pluginGeneratedSerialDescriptor.addElement("gift_id", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("user_list", false);
        pluginGeneratedSerialDescriptor.addElement("broadcast_content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] $childSerializers = SendBagGiftRequest.$childSerializers;
        // Entries follow element order. room_id and broadcast_content get nullable string
        // serializers, and user_list takes its serializer from lazy slot 3 of the request class.
        return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) $childSerializers[3].getValue(), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyValue[] $childSerializers = SendBagGiftRequest.$childSerializers;
        boolean decoding = true;
        // Bit 1 << index is set for each decoded element; for example, input with every field
        // except room_id yields 2+4+8+16 = 30.
        int mask = 0;
        String roomId = null;
        String giftId = null;
        int amount = 0;
        List userList = null;
        String broadcastContent = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded so far is passed along as the previous value for this element.
                roomId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, roomId);
                mask |= 1;
            } else if (index == 1) {
                giftId = compositeDecoder.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                amount = compositeDecoder.decodeIntElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                userList = (List) compositeDecoder.decodeSerializableElement(desc, 3, (DeserializationStrategy) $childSerializers[3].getValue(), userList);
                mask |= 8;
            } else {
                if (index != 4) {
                    // Any index outside -1..4 goes to SerializationErrors.unknownField, and if
                    // that call returns, the method yields null.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                broadcastContent = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, broadcastContent);
                mask |= 16;
            }
        }
        compositeDecoder.endStructure(desc);
        // The constructor takes amount before the strings and takes userList last, unlike the
        // element order.
        return new SendBagGiftRequest(mask, amount, roomId, giftId, broadcastContent, userList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SendBagGiftRequest request = (SendBagGiftRequest) value;
        String roomId = request.roomId;
        SerialDescriptor desc = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(desc);
        LazyValue[] $childSerializers = SendBagGiftRequest.$childSerializers;
        // room_id is left out when null unless the encoder asks for defaults, while
        // broadcast_content below is always written, even when null.
        if (structureEncoder.shouldEncodeDefaults(desc) || roomId != null) {
            structureEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, roomId);
        }
        structureEncoder.encodeStringElement(desc, 1, request.giftId);
        // encodeIntAt takes index, value and then descriptor, unlike the descriptor-first element
        // calls.
        structureEncoder.encodeIntAt(2, request.amount, desc);
        structureEncoder.encodeSerializableElement(desc, 3, (KSerializer) $childSerializers[3].getValue(), request.userList);
        structureEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, request.broadcastContent);
        structureEncoder.endStructure(desc);
    }
}
