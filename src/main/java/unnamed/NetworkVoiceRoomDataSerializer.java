/*
 * A kotlinx.serialization serializer that maps NetworkVoiceRoomData to and from a 15-element
 * structure named by its wire keys. The static block builds one shared descriptor, and
 * getDescriptor returns it. childSerializers, deserialize and serialize all index elements 0 to 14
 * in the same order, so the wire names, the child serializers and the constructor arguments must
 * stay aligned by position. Element 10, the member list, takes its serializer from
 * NetworkVoiceRoomData.serializers[10] and not from a built-in one. Deserialization records each
 * element it sees as one bit in a mask, which it passes to the data class constructor.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkVoiceRoomDataSerializer implements KSerializer {

    /**
     * Single shared instance, created in the static block before the descriptor refers to it.
     */
    public static final NetworkVoiceRoomDataSerializer INSTANCE;
    /**
     * Built once in the static block. Every method reads it through getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        NetworkVoiceRoomDataSerializer obj = new NetworkVoiceRoomDataSerializer();
        INSTANCE = obj;

        // The 15 here must equal the number of addElement calls that follow and the highest index
        // (14) plus one.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkVoiceRoomData", obj, 15);
        // The second argument false marks an element as not optional. Element order fixes the
        // indices used everywhere else, for example "wall_paper" is 11 and fills customBgUrl, and
        // "topic" is 7 and fills roomTag.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("active_members", false);
        serialDescriptor.addElement("active_seats", false);
        serialDescriptor.addElement("avatar", false);
        serialDescriptor.addElement("nickname", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("cover", false);
        serialDescriptor.addElement("topic", false);
        serialDescriptor.addElement("hot_point", false);
        serialDescriptor.addElement("recommended", false);
        serialDescriptor.addElement("member_preview", false);
        serialDescriptor.addElement("wall_paper", false);
        serialDescriptor.addElement("is_private", false);
        serialDescriptor.addElement("noble_frame", false);
        serialDescriptor.addElement("is_noble_hot_recommend", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Index 10 of this array holds the list serializer for member_preview. getValue() unwraps
        // it each time it is needed.
        ValueHolder6[] serializers = NetworkVoiceRoomData.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer2 nullableString = BuiltinSerializers.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions match the descriptor: ints at 1, 2 and 8, NullableBooleanSerializer at 9, 12
        // and 14, the member list at 10, strings elsewhere.
        return new KSerializer2[]{
                nullableString,
                BuiltinSerializers.nullable(intSerializer),
                BuiltinSerializers.nullable(intSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(intSerializer),
                BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable((KSerializer2) serializers[10].getValue()),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Reads elements in whatever order the decoder reports them until it returns -1, then
        // builds the object from the collected values.
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        ValueHolder6[] serializers = NetworkVoiceRoomData.serializers;

        boolean shouldDecode = true;
        // Bit i is set when element i is decoded. For example, input holding only id and title
        // gives 1 | 32 = 33.
        int bitMask = 0;
        // Each local starts as null, so any element absent from the input reaches the constructor
        // as null with its mask bit clear.
        Object roomId = null;
        Object memberCount = null;
        Object seatCount = null;
        Object ownerAvatar = null;
        Object ownerNickname = null;
        Object roomName = null;
        Object roomCover = null;
        Object roomTag = null;
        String customBgUrl = null;
        Object isPrivateRoom = null;
        List members = null;
        Object nobleFrameUrl = null;
        Object hotPoint = null;
        Object isRecommended = null;
        Object isNobleHotPointRecommend = null;

        // Loops until decodeElementIndex returns -1, the library's signal that the structure has
        // no more elements.
        while (shouldDecode) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    // The current value is passed as previousValue. If a key repeats, the decoder
                    // receives the earlier result along with the new element.
                    roomId = beginStructure.decodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE,  roomId);
                    bitMask |= 1;
                    break;
                case 1:
                    memberCount = beginStructure.decodeSerializableElement(descriptor, 1, IntSerializer.INSTANCE,  memberCount);
                    bitMask |= 2;
                    break;
                case 2:
                    seatCount = beginStructure.decodeSerializableElement(descriptor, 2, IntSerializer.INSTANCE, seatCount);
                    bitMask |= 4;
                    break;
                case 3:
                    ownerAvatar = beginStructure.decodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE,  ownerAvatar);
                    bitMask |= 8;
                    break;
                case 4:
                    ownerNickname = beginStructure.decodeSerializableElement(descriptor, 4, StringSerializer.INSTANCE,  ownerNickname);
                    bitMask |= 16;
                    break;
                case 5:
                    roomName = beginStructure.decodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE,  roomName);
                    bitMask |= 32;
                    break;
                case 6:
                    roomCover = beginStructure.decodeSerializableElement(descriptor, 6, StringSerializer.INSTANCE,  roomCover);
                    bitMask |= 64;
                    break;
                case 7:
                    roomTag = beginStructure.decodeSerializableElement(descriptor, 7, StringSerializer.INSTANCE,  roomTag);
                    bitMask |= 128;
                    break;
                case 8:
                    hotPoint = beginStructure.decodeSerializableElement(descriptor, 8, IntSerializer.INSTANCE,  hotPoint);
                    bitMask |= 256;
                    break;
                case 9:
                    isRecommended = beginStructure.decodeSerializableElement(descriptor, 9, NullableBooleanSerializer.INSTANCE, isRecommended);
                    bitMask |= 512;
                    break;
                case 10:
                    // The member list uses the serializer from
                    // NetworkVoiceRoomData.serializers[10], cast to DecodingStrategy, matching
                    // index 10 in childSerializers.
                    members = (List)beginStructure.decodeSerializableElement(descriptor, 10, (DecodingStrategy)serializers[10].getValue(), members);
                    bitMask |= 1024;
                    break;
                case 11:
                    customBgUrl = (String)beginStructure.decodeSerializableElement(descriptor, 11, StringSerializer.INSTANCE, customBgUrl);
                    bitMask |= 2048;
                    break;
                case 12:
                    isPrivateRoom = beginStructure.decodeSerializableElement(descriptor, 12, NullableBooleanSerializer.INSTANCE, isPrivateRoom);
                    bitMask |= 4096;
                    break;
                case 13:
                    nobleFrameUrl = (String)beginStructure.decodeSerializableElement(descriptor, 13, StringSerializer.INSTANCE, nobleFrameUrl);
                    bitMask |= 8192;
                    break;
                case 14:
                    isNobleHotPointRecommend = beginStructure.decodeSerializableElement(descriptor, 14, NullableBooleanSerializer.INSTANCE,  isNobleHotPointRecommend);
                    bitMask |= 16384;
                    break;
                // Any index outside 0 to 14 goes to SerializationFailures.throwUnknownField. The
                // return null follows that call.
                default:
                    SerializationFailures.throwUnknownField(elementIndex);
                    return null;
            }
        }

        // endStructure must run after the loop and before the object is built, closing the
        // structure that beginStructure opened.
        beginStructure.endStructure(descriptor);
        // The mask comes first, then the values in descriptor index order 0 to 14, each cast back
        // from Object to its declared type.
        return new NetworkVoiceRoomData(bitMask,
                (String)roomId,
                (Integer)memberCount,
                (Integer)seatCount,
                (String)ownerAvatar,
                (String)ownerNickname,
                (String)roomName,
                (String)roomCover,
                (String)roomTag,
                (Integer)hotPoint,
                (Boolean)isRecommended,
                members,
                customBgUrl,
                (Boolean)isPrivateRoom,
                (String)nobleFrameUrl,
                (Boolean)isNobleHotPointRecommend);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a NetworkVoiceRoomData, or this cast throws ClassCastException.
        NetworkVoiceRoomData room = (NetworkVoiceRoomData)value;

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder2 beginStructure = encoder.beginStructure(descriptor);
        ValueHolder6[] serializers = NetworkVoiceRoomData.serializers;

        // Writes all 15 elements in index order, including null ones. The mask is not used on this
        // path.
        beginStructure.encodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE, room.roomId);
        beginStructure.encodeSerializableElement(descriptor, 1, IntSerializer.INSTANCE, room.memberCount);
        beginStructure.encodeSerializableElement(descriptor, 2, IntSerializer.INSTANCE, room.seatCount);
        beginStructure.encodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE, room.ownerAvatar);
        beginStructure.encodeSerializableElement(descriptor, 4, StringSerializer.INSTANCE, room.ownerNickname);
        beginStructure.encodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE, room.roomName);
        beginStructure.encodeSerializableElement(descriptor, 6, StringSerializer.INSTANCE, room.roomCover);
        beginStructure.encodeSerializableElement(descriptor, 7, StringSerializer.INSTANCE, room.roomTag);
        beginStructure.encodeSerializableElement(descriptor, 8, IntSerializer.INSTANCE, room.hotPoint);
        beginStructure.encodeSerializableElement(descriptor, 9, NullableBooleanSerializer.INSTANCE, room.isRecommended);
        // Uses the same serializers[10] entry as decoding, so the member list reads and writes
        // with one serializer.
        beginStructure.encodeSerializableElement(descriptor, 10, (KSerializer2) serializers[10].getValue(), room.members);
        beginStructure.encodeSerializableElement(descriptor, 11, StringSerializer.INSTANCE, room.customBgUrl);
        beginStructure.encodeSerializableElement(descriptor, 12, NullableBooleanSerializer.INSTANCE, room.isPrivateRoom);
        beginStructure.encodeSerializableElement(descriptor, 13, StringSerializer.INSTANCE, room.nobleFrameUrl);
        beginStructure.encodeSerializableElement(descriptor, 14, NullableBooleanSerializer.INSTANCE, room.isNobleHotPointRecommend);
        // Closes the structure opened by beginStructure, after the last element.
        beginStructure.endStructure(descriptor);
    }
}
