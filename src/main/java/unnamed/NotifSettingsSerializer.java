/*
 * Serializes and deserializes NotifSettings with kotlinx.serialization as a structure of six
 * nullable Boolean elements described by one static descriptor. serialize writes the six fields at
 * indices 0 to 5 in descriptor order. deserialize takes elements in whatever order the decoder
 * reports them until it signals the end, keeping each value. It also records which indices were
 * seen in a bit mask, which goes to the NotifSettings constructor together with the values.
 */
package unnamed;

import com.pk.data.network.response.NotifSettings;
import com.pk.data.serialize.NullableBooleanSerializer;

public final class NotifSettingsSerializer implements GeneratedSerializer {
    public static final NotifSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NotifSettingsSerializer serializer = new NotifSettingsSerializer();
        INSTANCE = serializer;
        // Declares six elements under this serial name. The serial keys differ from the property
        // names: for example, bidding_order maps to orderDispatchSwitch and user_visit to
        // visitorSwitch.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NotifSettings", serializer, 6);
        // The false argument marks each element as not optional in the descriptor. The order of
        // these calls fixes the indices 0 to 5 that serialize and deserialize use.
        desc.addElement("bidding_order", false);
        desc.addElement("user_visit", false);
        desc.addElement("post_action", false);
        desc.addElement("voice_room_bidding_order", false);
        desc.addElement("user_follow", false);
        desc.addElement("vibration", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        NullableBooleanSerializer s = NullableBooleanSerializer.INSTANCE;
        // Returns one entry per element in descriptor order. Each wraps NullableBooleanSerializer
        // with nullable, so every field accepts null.
        return new KSerializer2[]{BuiltinSerializers.nullable(s), BuiltinSerializers.nullable(s), BuiltinSerializers.nullable(s), BuiltinSerializers.nullable(s), BuiltinSerializers.nullable(s), BuiltinSerializers.nullable(s)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NotifSettings self = (NotifSettings) obj;
        SerialDescriptor desc = descriptor;
        // beginStructure and endStructure bracket the six writes. Each field goes through the
        // nullable element path, so a null switch is passed to the encoder as null.
        CompositeEncoder output = encoder.beginStructure(desc);
        NullableBooleanSerializer s = NullableBooleanSerializer.INSTANCE;
        output.encodeNullableSerializableElement(desc, 0, s, self.orderDispatchSwitch);
        output.encodeNullableSerializableElement(desc, 1, s, self.visitorSwitch);
        output.encodeNullableSerializableElement(desc, 2, s, self.feedSwitch);
        output.encodeNullableSerializableElement(desc, 3, s, self.voiceRoomDispatchSwitch);
        output.encodeNullableSerializableElement(desc, 4, s, self.newFollowerSwitch);
        output.encodeNullableSerializableElement(desc, 5, s, self.vibrationSwitch);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean cont = true;
        int index = 0;
        // All values start as null, so a key missing from the input leaves that property null and
        // its mask bit clear.
        Boolean orderDispatch = null, visitor = null, feed = null, voiceRoomDispatch = null, newFollower = null, vibration = null;

        while (cont) {
            // -1 means the decoder has no more elements. Any other value is the descriptor index
            // of the element just found.
            int i = input.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    // The previous value is passed as the old value, which matters only when the
                    // same key appears twice.
                    orderDispatch = (Boolean) input.decodeNullableSerializableElement(desc, 0, NullableBooleanSerializer.INSTANCE, orderDispatch);
                    // Each index sets its own bit (1 << i). For example, input with only
                    // bidding_order and vibration gives a mask of 1 | 32 = 33.
                    index |= 1;
                    break;
                case 1:
                    visitor = (Boolean) input.decodeNullableSerializableElement(desc, 1, NullableBooleanSerializer.INSTANCE, visitor);
                    index |= 2;
                    break;
                case 2:
                    feed = (Boolean) input.decodeNullableSerializableElement(desc, 2, NullableBooleanSerializer.INSTANCE, feed);
                    index |= 4;
                    break;
                case 3:
                    voiceRoomDispatch = (Boolean) input.decodeNullableSerializableElement(desc, 3, NullableBooleanSerializer.INSTANCE, voiceRoomDispatch);
                    index |= 8;
                    break;
                case 4:
                    newFollower = (Boolean) input.decodeNullableSerializableElement(desc, 4, NullableBooleanSerializer.INSTANCE, newFollower);
                    index |= 16;
                    break;
                case 5:
                    vibration = (Boolean) input.decodeNullableSerializableElement(desc, 5, NullableBooleanSerializer.INSTANCE, vibration);
                    index |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported through unknownElement, and null is
                    // returned only if that call does not throw.
                    ErrorUtils.unknownElement(i);
                    return null;
            }
        }

        input.endStructure(desc);
        // The presence mask is passed first, ahead of the six values in descriptor order.
        return new NotifSettings(index, orderDispatch, visitor, feed, voiceRoomDispatch, newFollower, vibration);
    }
}
