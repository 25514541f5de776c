/*
 * Converts RoomPrizeBroadcastData to and from a structured format with six named fields: user
 * profile, gift info, voice room, type, link type and web link. The static descriptor fixes the
 * element order, and childSerializers, deserialize and serialize all use the same index for each
 * field. deserialize collects whichever elements arrive and passes them to the data constructor
 * along with a presence bitmask. serialize always writes all six.
 */
package unnamed;

import com.pk.data.serialize.RoomLinkType;
import com.pk.data.serialize.RoomLinkTypeSerializer;

public final class RoomPrizeBroadcastDataSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which receives it as its owning
     * serializer.
     */
    public static final RoomPrizeBroadcastDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoomPrizeBroadcastDataSerializer roomPrizeBroadcastDataSerializer = new RoomPrizeBroadcastDataSerializer();
        INSTANCE = roomPrizeBroadcastDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.RoomPrizeBroadcastData", roomPrizeBroadcastDataSerializer, 6);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("user_profile", false);
        pluginGeneratedSerialDescriptor.addElement("gift_info", false);
        pluginGeneratedSerialDescriptor.addElement("voice_room", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("web_link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches descriptor indexes 0 to 5; the one string serializer serves both type and
        // web_link.
        return new KSerializer2[]{EventSerializers.INSTANCE, SimpleGiftInfoSerializer.INSTANCE, SimpleRoomInfoSerializer.INSTANCE, stringSerializer, RoomLinkTypeSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n was read. A payload with only user_profile and type yields 1
        // | 8 = 9.
        int i2 = 0;
        UserProfile userProfile = null;
        SimpleGiftInfo simpleGiftInfo = null;
        SimpleRoomInfo simpleRoomInfo = null;
        String str = null;
        RoomLinkType roomLinkType = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            // Elements may arrive in any order; -1 ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The earlier value is passed back in, so a repeated element is decoded with
                    // the previous result available.
                    userProfile = (UserProfile) beginStructure.decodeSerializableElement(serialDescriptor, 0, EventSerializers.INSTANCE, userProfile);
                    i2 |= 1;
                    break;
                case 1:
                    simpleGiftInfo = (SimpleGiftInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, SimpleGiftInfoSerializer.INSTANCE, simpleGiftInfo);
                    i2 |= 2;
                    break;
                case 2:
                    simpleRoomInfo = (SimpleRoomInfo) beginStructure.decodeSerializableElement(serialDescriptor, 2, SimpleRoomInfoSerializer.INSTANCE, simpleRoomInfo);
                    i2 |= 4;
                    break;
                case 3:
                    // Strings are read directly, without a nested serializer.
                    str = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    roomLinkType = (RoomLinkType) beginStructure.decodeSerializableElement(serialDescriptor, 4, RoomLinkTypeSerializer.INSTANCE, roomLinkType);
                    i2 |= 16;
                    break;
                case 5:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to throwUnknownIndex. The null return is
                    // reached only if that call returns.
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // Reached only after -1, and closes the structure begun above.
        beginStructure.endStructure(serialDescriptor);
        // Fields that were never read are still null here; the mask tells the constructor which
        // ones arrived.
        return new RoomPrizeBroadcastData(i2, userProfile, simpleGiftInfo, simpleRoomInfo, str, roomLinkType, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoomPrizeBroadcastData self = (RoomPrizeBroadcastData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes every field in index order, each with the serializer listed for that index in
        // childSerializers.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, EventSerializers.INSTANCE, self.userProfile);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, SimpleGiftInfoSerializer.INSTANCE, self.giftInfo);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, SimpleRoomInfoSerializer.INSTANCE, self.voiceRoom);
        beginStructure.encodeStringElement(serialDescriptor, 3, self.type);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, RoomLinkTypeSerializer.INSTANCE, self.roomLinkType);
        beginStructure.encodeStringElement(serialDescriptor, 5, self.webLink);
        beginStructure.endStructure(serialDescriptor);
    }
}
