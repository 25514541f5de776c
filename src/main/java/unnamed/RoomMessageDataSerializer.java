/*
 * kotlinx.serialization serializer for RoomMessageData with seventeen elements. The static block
 * builds one descriptor that lists the field names in element order. childSerializers, deserialize
 * and serialize all refer to elements by the same indices, so the three lists must stay in step.
 * Decoding reads elements in whatever order the decoder reports them and builds the object with a
 * presence mask. Encoding writes elements in index order and skips three optional elements when
 * they hold their default.
 */
package unnamed;

import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.RoomPrivilegeSerializer;

public final class RoomMessageDataSerializer implements GeneratedSerializer {
    /**
     * Singleton that the descriptor names as its owning serializer.
     */
    public static final RoomMessageDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RoomMessageDataSerializer();
        // The count 17 must match the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor descriptorInstance = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.RoomMessageData", INSTANCE, 17);
        // The second argument marks an element as optional. Only nickname_style, badge and
        // privilege are optional, matching the three elements that serialize may leave out.
        descriptorInstance.addElement("message_id", false);
        descriptorInstance.addElement("client_id", false);
        descriptorInstance.addElement("format", false);
        descriptorInstance.addElement("content", false);
        descriptorInstance.addElement("user_id", false);
        descriptorInstance.addElement("user_name", false);
        descriptorInstance.addElement("nickname_style", true);
        descriptorInstance.addElement("user_avatar", false);
        descriptorInstance.addElement("status", false);
        descriptorInstance.addElement("create_time", false);
        descriptorInstance.addElement("update_time", false);
        descriptorInstance.addElement("extra_content", false);
        descriptorInstance.addElement("badge", true);
        descriptorInstance.addElement("privilege", true);
        descriptorInstance.addElement("protector", false);
        descriptorInstance.addElement("is_today_birthday", false);
        descriptorInstance.addElement("nickname", false);
        descriptor = descriptorInstance;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[17];
        serializers[0] = stringSerializer;
        serializers[1] = SerializerUtils.nullable(stringSerializer);
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = SerializerUtils.nullable(stringSerializer);
        serializers[5] = SerializerUtils.nullable(stringSerializer);
        serializers[6] = SerializerUtils.nullable(NetworkNicknameStyleSerializer.INSTANCE);
        serializers[7] = SerializerUtils.nullable(stringSerializer);
        serializers[8] = SerializerUtils.nullable(IntSerializer.INSTANCE);
        serializers[9] = stringSerializer;
        serializers[10] = stringSerializer;
        serializers[11] = SerializerUtils.nullable(RoomMessageExtraContentDataSerializer.INSTANCE);
        serializers[12] = SerializerUtils.nullable(OptionalSerializer.INSTANCE);
        // privilege is the only optional element without a nullable wrapper, so its default is a
        // value rather than null; serialize treats BannerPlacement.NORMAL as that default.
        serializers[13] = RoomPrivilegeSerializer.INSTANCE;
        serializers[14] = SerializerUtils.nullable(NetworkGuardianDataSerializer.INSTANCE);
        serializers[15] = SerializerUtils.nullable(NullableBooleanSerializer.INSTANCE);
        serializers[16] = SerializerUtils.nullable(stringSerializer);
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RoomMessageDataSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = RoomMessageDataSerializer.descriptor;
        // beginStructure opens the object, and endStructure below must follow once decoding stops.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each local starts as null and holds the last decoded value for its element. For nullable
        // and serializable elements, that previous value is passed back to the decoder when the
        // element is read again.
        BannerPlacement privilege = null;
        String clientId = null;
        RoomMessageExtraContentData extraContent = null;
        GuardianData2 protector = null;
        Integer status = null;
        String userAvatar = null;
        String userId = null;
        String userName = null;
        String createTime = null;
        String updateTime = null;
        String nickname = null;
        boolean reading = true;
        String messageId = null;
        String format = null;
        String content = null;
        OptionalValue badge = null;
        NetworkNicknameStyle nicknameStyle = null;
        Boolean isTodayBirthday = null;
        // Bit i of mask is set when element i is read. For example, a payload holding only
        // message_id, format and content leaves mask = 1|4|8 = 13. The mask goes first to the
        // RoomMessageData constructor, along with the values.
        int mask = 0;
        while (reading) {
            // decodeElementIndex returns the next element's index, or -1
            // (CompositeDecoder.DECODE_DONE) when no elements remain, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Non-null strings go through decodeStringElement; nullable strings go through
                    // decodeNullableSerializableElement with StringSerializer.
                    messageId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    clientId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, clientId);
                    mask |= 2;
                    break;
                }
                case 2: {
                    format = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    content = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    userId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, userId);
                    mask |= 16;
                    break;
                }
                case 5: {
                    userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, userName);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    nicknameStyle = (NetworkNicknameStyle) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, NetworkNicknameStyleSerializer.INSTANCE, nicknameStyle);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    userAvatar = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, userAvatar);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    status = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, status);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    createTime = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    updateTime = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    extraContent = (RoomMessageExtraContentData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, RoomMessageExtraContentDataSerializer.INSTANCE, extraContent);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    badge = (OptionalValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, OptionalSerializer.INSTANCE, badge);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    // privilege uses decodeSerializableElement because its serializer is not
                    // nullable.
                    privilege = (BannerPlacement) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, RoomPrivilegeSerializer.INSTANCE, privilege);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    protector = (GuardianData2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, NetworkGuardianDataSerializer.INSTANCE, protector);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    isTodayBirthday = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, NullableBooleanSerializer.INSTANCE, isTodayBirthday);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    nickname = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, nickname);
                    mask |= 0x10000;
                    break;
                }
                default: {
                    // An index outside 0..16 is reported through throwUnknownField; the return
                    // after it ends decoding without building an object.
                    ThrowHelpers.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appeared stay null, and mask is the only record of which elements
        // were read, so it goes to the constructor with them.
        return new RoomMessageData(mask, messageId, clientId, format, content, userId, userName, nicknameStyle, userAvatar, status, createTime, updateTime, extraContent, badge, privilege, protector, isTodayBirthday, nickname);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a RoomMessageData.
        RoomMessageData data = (RoomMessageData) value;
        SerialDescriptor serialDescriptor = RoomMessageDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order. Several property names differ from the wire names:
        // user_id comes from senderId, user_name from senderName, user_avatar from senderAvatar,
        // badge from senderBadge and protector from guardianData.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, data.messageId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, data.clientId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, data.format);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, data.content);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, data.senderId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, data.senderName);
        // An optional element is written only when the encoder asks for defaults or the value
        // differs from its default, here null. Otherwise the key is omitted, and decoding then
        // leaves its local null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || data.nicknameStyle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, NetworkNicknameStyleSerializer.INSTANCE, data.nicknameStyle);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, data.senderAvatar);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, data.status);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, data.createTime);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, data.updateTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, RoomMessageExtraContentDataSerializer.INSTANCE, data.extraContent);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || data.senderBadge != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, OptionalSerializer.INSTANCE, data.senderBadge);
        }
        // privilege's default is BannerPlacement.NORMAL, so NORMAL is omitted unless the encoder
        // is set to write defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || data.privilege != BannerPlacement.NORMAL) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 13, RoomPrivilegeSerializer.INSTANCE, data.privilege);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, NetworkGuardianDataSerializer.INSTANCE, data.guardianData);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, NullableBooleanSerializer.INSTANCE, data.isTodayBirthday);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, data.nickname);
        // endStructure closes the object that beginStructure opened.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
