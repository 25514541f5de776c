/*
 * Serializer for LevelRequest, describing it as eight elements under a fixed serial name. The
 * descriptor is built once in the static initializer. Element indices 0 to 7 tie together the
 * descriptor order, childSerializers, the decode switch and the encode calls, so all four must
 * change together. The level_ids serializer is not created here; it is read lazily from
 * LevelRequest's own serializer table at slot 5.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

import java.util.List;

public final class VoiceRoomPublishDispatchOrderRequestSerializer implements PluginSerializer {
    public static final VoiceRoomPublishDispatchOrderRequestSerializer INSTANCE;
    private static final SerialLayout descriptor;

    static {
        VoiceRoomPublishDispatchOrderRequestSerializer obj = new VoiceRoomPublishDispatchOrderRequestSerializer();
        INSTANCE = obj;
        // The 8 is the element count and must match the number of addElement calls below.
        GeneratedSerialLayout generatedSerialLayout = new GeneratedSerialLayout("com.pk.data.network.response.VoiceRoomPublishDispatchOrderRequest", obj, 8);
        generatedSerialLayout.addElement("room_id", false);
        generatedSerialLayout.addElement("skill_id", false);
        generatedSerialLayout.addElement("number", false);
        generatedSerialLayout.addElement("remark", false);
        generatedSerialLayout.addElement("sex", false);
        generatedSerialLayout.addElement("level_ids", false);
        generatedSerialLayout.addElement("price", false);
        generatedSerialLayout.addElement("free_trial", false);
        descriptor = generatedSerialLayout;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        ValueHolder6[] lazySerializers = LevelRequest.childSerializers;
        ValueHolder6 levelIdsSerializer = lazySerializers[5];
        // Array position equals element index: strings at 0 and 3, ints at 1, 2, 4 and 6, the list
        // serializer at 5 and BooleanSerializer at 7.
        return new KSerializer2[]{StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, (KSerializer2) levelIdsSerializer.getValue(), IntValueSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialLayout layout = descriptor;
        StructureDecoder structure = decoder.beginStructure(layout);
        ValueHolder6[] lazySerializers = LevelRequest.childSerializers;
        List levelIds = null;
        boolean reading = true;
        // Any element absent from the input leaves its local at null, 0 or false.
        String roomId = null;
        String remark = null;
        int skillId = 0;
        int number = 0;
        int sex = 0;
        int price = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean freeTrial = false;
        // Elements may arrive in any order; the decoder reports each index until -1 ends the
        // structure.
        while (reading) {
            int index = structure.decodeElementIndex(layout);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    roomId = structure.decodeStringElement(layout, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    skillId = structure.decodeIntElement(layout, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    number = structure.decodeIntElement(layout, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    remark = structure.decodeStringElement(layout, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    sex = structure.decodeIntElement(layout, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The current list is passed in as the previous value when a level_ids element
                    // is decoded.
                    levelIds = (List) structure.decodeNullableSerializableElement(layout, 5, (DecodingStrategy) lazySerializers[5].getValue(), levelIds);
                    seenMask |= 32;
                    break;
                case 6:
                    price = structure.decodeIntElement(layout, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    // free_trial is decoded through BooleanSerializer and unboxed, with the
                    // current flag passed in as the previous value.
                    freeTrial = ((Boolean) structure.decodeNullableSerializableElement(layout, 7, BooleanSerializer.INSTANCE, Boolean.valueOf(freeTrial))).booleanValue();
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 is reported through SerializationErrors, and
                    // decoding returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        // endStructure is reached only after the -1 index, closing the structure begun above.
        structure.endStructure(layout);
        // The mask passes the constructor which elements were present: reading only room_id,
        // skill_id and price gives 1 | 2 | 64 = 67.
        return new LevelRequest(seenMask, roomId, skillId, number, remark, sex, levelIds, price, freeTrial);
    }

    @Override
    public final SerialLayout getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        LevelRequest levelRequest = (LevelRequest) obj;
        levelRequest.getClass();
        SerialLayout layout = descriptor;
        StructureEncoder structure = encoder.beginStructure(layout);
        ValueHolder6[] lazySerializers = LevelRequest.childSerializers;
        // Every element is written in index order on each call, with no check for default values.
        structure.encodeStringElement(layout, 0, levelRequest.roomId);
        structure.encodeIntElement(layout, 1, levelRequest.skillId);
        structure.encodeIntElement(layout, 2, levelRequest.number);
        structure.encodeStringElement(layout, 3, levelRequest.remark);
        structure.encodeIntElement(layout, 4, levelRequest.sex);
        structure.encodeSerializableElement(layout, 5, (KSerializer2) lazySerializers[5].getValue(), levelRequest.levelIds);
        structure.encodeIntElement(layout, 6, levelRequest.price);
        structure.encodeSerializableElement(layout, 7, BooleanSerializer.INSTANCE, levelRequest.freeTrial);
        structure.endStructure(layout);
    }
}
