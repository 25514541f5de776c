/*
 * Reads and writes a NotifSettingsRequest as a structure of seven nullable boolean elements. The
 * descriptor is built once at class load, and its element indexes 0 to 6 are the contract shared
 * by childSerializers, deserialize and serialize. Deserialize records in a bit mask which elements
 * were actually read. Serialize always writes all seven elements in index order.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

public final class NotifSettingsRequestSerializer implements StructSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to GeneratedDescriptor. Moving this line below the block would hand the descriptor a null
     * serializer.
     */
    public static final NotifSettingsRequestSerializer INSTANCE = new NotifSettingsRequestSerializer();

    private static final StructDescriptor descriptor;

    static {
        // The element count of 7 must equal the number of addElement calls and the length of the
        // childSerializers array.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.pk.data.network.response.NotifSettingsRequest", INSTANCE, 7);
        // Elements are added in order, so each name's position becomes the index used in the
        // decode switch and in the encode calls. Reordering these names silently remaps fields.
        generatedDescriptor.addElement("switch", false);
        generatedDescriptor.addElement("bidding_order", false);
        generatedDescriptor.addElement("user_visit", false);
        generatedDescriptor.addElement("post_action", false);
        generatedDescriptor.addElement("voice_room_bidding_order", false);
        generatedDescriptor.addElement("user_follow", false);
        generatedDescriptor.addElement("vibration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // One nullable boolean serializer is returned per element, in descriptor order, all
        // wrapping the same NullableBooleanSerializer instance.
        NullableBooleanSerializer nullableBooleanSerializer = NullableBooleanSerializer.INSTANCE;

        return new KSerializer2[]{
                BuiltinSerializers.nullable(nullableBooleanSerializer), BuiltinSerializers.nullable(nullableBooleanSerializer),
                BuiltinSerializers.nullable(nullableBooleanSerializer), BuiltinSerializers.nullable(nullableBooleanSerializer),
                BuiltinSerializers.nullable(nullableBooleanSerializer), BuiltinSerializers.nullable(nullableBooleanSerializer),
                BuiltinSerializers.nullable(nullableBooleanSerializer)
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = NotifSettingsRequestSerializer.descriptor;
        // Every element decode below goes through this compositeDecoder, and endStructure must be
        // called on it after the loop.
        StructDecoder compositeDecoder = decoder.beginStructure(descriptor);

        int bitMask;
        Boolean switchFlag = null;
        Boolean biddingOrderNotif = null;
        Boolean userVisitNotif = null;
        Boolean postActionNotif = null;
        Boolean voiceRoomBiddingOrderNotif = null;
        Boolean userFollowNotif = null;
        Boolean enabled = null;
        boolean reading = true;
        bitMask = 0;
        // Elements may arrive in any order, and an element can be absent. The loop runs until the
        // decoder reports -1.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value. If an element repeats,
                    // the decoder sees what was read before, and the later read wins.
                    switchFlag = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 0, NullableBooleanSerializer.INSTANCE, switchFlag);
                    // Bit i marks that element i was present. For example, input holding only
                    // "switch" and "vibration" ends with bitMask 0x01 | 0x40 = 0x41.
                    bitMask |= 0x1;
                    break;
                case 1:
                    biddingOrderNotif = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 1, NullableBooleanSerializer.INSTANCE, biddingOrderNotif);
                    bitMask |= 0x2;
                    break;
                case 2:
                    userVisitNotif = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 2, NullableBooleanSerializer.INSTANCE, userVisitNotif);
                    bitMask |= 0x4;
                    break;
                case 3:
                    postActionNotif = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 3, NullableBooleanSerializer.INSTANCE, postActionNotif);
                    bitMask |= 0x8;
                    break;
                case 4:
                    voiceRoomBiddingOrderNotif = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 4, NullableBooleanSerializer.INSTANCE, voiceRoomBiddingOrderNotif);
                    bitMask |= 0x10;
                    break;
                case 5:
                    userFollowNotif = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 5, NullableBooleanSerializer.INSTANCE, userFollowNotif);
                    bitMask |= 0x20;
                    break;
                case 6:
                    // Element 6, named "vibration", is read into enabled, and serialize writes it
                    // back from request.vibrationEnabled.
                    enabled = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 6, NullableBooleanSerializer.INSTANCE, enabled);
                    bitMask |= 0x40;
                    break;
                // An index outside 0 to 6 is handed to throwUnknownField. The null return is only
                // reached if that call does not throw.
                default:
                    SharedStatics.throwUnknownField(index);
                    return null;
            }
        }

        // The structure is closed before the object is built. Absent fields stay null, and their
        // mask bits stay 0.
        compositeDecoder.endStructure(descriptor);
        // The presence mask goes first, followed by the seven values in element index order.
        return new NotifSettingsRequest(bitMask, switchFlag, biddingOrderNotif, userVisitNotif,
                postActionNotif, voiceRoomBiddingOrderNotif, userFollowNotif,
                enabled);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NotifSettingsRequest request = (NotifSettingsRequest) value;

        StructDescriptor descriptor = NotifSettingsRequestSerializer.descriptor;
        CompositeEncoder2 compositeEncoder = encoder.beginStructure(descriptor);

        NullableBooleanSerializer nullableBooleanSerializer = NullableBooleanSerializer.INSTANCE;

        // Every element is written, including null values, so the output always carries all seven
        // keys regardless of the mask.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, nullableBooleanSerializer, request.switchFlag);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, nullableBooleanSerializer, request.biddingOrderNotif);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, nullableBooleanSerializer, request.userVisitNotif);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, nullableBooleanSerializer, request.postActionNotif);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, nullableBooleanSerializer, request.voiceRoomBiddingOrderNotif);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, nullableBooleanSerializer, request.userFollowNotif);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, nullableBooleanSerializer, request.vibrationEnabled);

        compositeEncoder.endStructure(descriptor);
    }
}
