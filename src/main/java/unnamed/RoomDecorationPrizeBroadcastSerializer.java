/*
 * A kotlinx serializer for RoomDecorationPrizeBroadcastData with six elements: decorate_info,
 * voice_room, type, link, web_link, user_profile. Element indices 0–5 are shared by the
 * descriptor, childSerializers, deserialize and serialize, so reordering one of them means
 * reordering all of them. deserialize collects values and a bitmask of seen elements, then passes
 * both to the data constructor. serialize always writes all six elements in index order.
 */
package unnamed;

import com.pk.data.serialize.RoomLinkType;
import com.pk.data.serialize.RoomLinkTypeSerializer;

public final class RoomDecorationPrizeBroadcastSerializer implements GeneratedSerializer {
    public static final RoomDecorationPrizeBroadcastSerializer INSTANCE = new RoomDecorationPrizeBroadcastSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is named after the data class's fully qualified name and declares six
        // elements. It is built once in the static block and shared by every call.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.RoomDecorationPrizeBroadcastData", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("decorate_info", false);
        pluginGeneratedSerialDescriptor.addElement("voice_room", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("web_link", false);
        pluginGeneratedSerialDescriptor.addElement("user_profile", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches element indices 0–5: two elements use StringSerializer, and the
        // others use their own type serializers.
        return new KSerializer[]{DecorateInfoSerializer.INSTANCE, SimpleRoomInfoSerializer.INSTANCE, StringSerializer.INSTANCE, RoomLinkTypeSerializer.INSTANCE, StringSerializer.INSTANCE, SimpleUserProfileSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n of i is set when element n appears. For example, input with only decorate_info and
        // type gives 1 | 4 = 5.
        int i = 0;
        DecorateInfo decorateInfo = null;
        SimpleRoomInfo simpleRoomInfo = null;
        String type = null;
        RoomLinkType roomLinkType = null;
        String webLink = null;
        SimpleUserProfile simpleUserProfile = null;
        while (decoding) {
            // Elements may arrive in any order. An index of -1 signals that the structure is
            // finished.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previously decoded value is passed back in, so a repeated key goes
                    // through the serializer with the earlier value.
                    decorateInfo = (DecorateInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DecorateInfoSerializer.INSTANCE, decorateInfo);
                    i |= 1;
                    break;
                case 1:
                    simpleRoomInfo = (SimpleRoomInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SimpleRoomInfoSerializer.INSTANCE, simpleRoomInfo);
                    i |= 2;
                    break;
                case 2:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    roomLinkType = (RoomLinkType) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, RoomLinkTypeSerializer.INSTANCE, roomLinkType);
                    i |= 8;
                    break;
                case 4:
                    webLink = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    simpleUserProfile = (SimpleUserProfile) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, SimpleUserProfileSerializer.INSTANCE, simpleUserProfile);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0–5 goes to SerializationErrors.unknownField, and null is
                    // returned without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Every variable that never appeared is still null here. The mask i tells the constructor
        // which of the six elements were actually present.
        return new RoomDecorationPrizeBroadcastData(i, decorateInfo, simpleRoomInfo, type, roomLinkType, webLink, simpleUserProfile);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomDecorationPrizeBroadcastData value = (RoomDecorationPrizeBroadcastData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written unconditionally, in index order, from the matching property of
        // the data object.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DecorateInfoSerializer.INSTANCE, value.decorateInfo);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SimpleRoomInfoSerializer.INSTANCE, value.voiceRoom);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, RoomLinkTypeSerializer.INSTANCE, value.link);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.webLink);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, SimpleUserProfileSerializer.INSTANCE, value.userProfile);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
