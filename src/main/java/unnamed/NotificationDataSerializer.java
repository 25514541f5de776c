/*
 * Encodes and decodes NotificationData through one shared descriptor of 26 named elements. The
 * element index comes from the order of the addElement calls. That index ties together the
 * childSerializers array, the cases of the decode loop and the indices written by serialize, so
 * adding, removing or moving a field means changing all four in step. Elements 0 to 4 hold
 * non-null values: type, title and content as strings, plus two enum-like types. Elements 5 to 25
 * hold nullable strings, ints, booleans or an OfficialMessageType.
 */
package unnamed;

import com.pk.data.serialize.NotificationContentType;
import com.pk.data.serialize.NotificationContentTypeSerializer;
import com.pk.data.serialize.NotificationDeepLinkType;
import com.pk.data.serialize.NotificationDeepLinkTypeSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.OfficialMessageType;
import com.pk.data.serialize.OfficialMessageTypeSerializer;

public final class NotificationDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it. Moved below that block, it would still be null at that point.
     */
    public static final NotificationDataSerializer INSTANCE = new NotificationDataSerializer();
    private static final SerialDescriptor descriptor;
    static {
        // The count 26 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.notification.NotificationData", INSTANCE, 26);
        // Each false marks the element as not optional. The call order gives the index, so type is
        // 0, room_id is 14 and official_type is 25.
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("content_type", false);
        generatedDescriptor.addElement("deeplink", false);
        generatedDescriptor.addElement("content", false);
        generatedDescriptor.addElement("user_id", false);
        generatedDescriptor.addElement("group_id", false);
        generatedDescriptor.addElement("campaign_url", false);
        generatedDescriptor.addElement("dispatch_id", false);
        // number is element 9, the first of the nullable ints.
        generatedDescriptor.addElement("number", false);
        generatedDescriptor.addElement("img", false);
        generatedDescriptor.addElement("post_id", false);
        generatedDescriptor.addElement("parent_comment_id", false);
        generatedDescriptor.addElement("focus_comment_id", false);
        generatedDescriptor.addElement("room_id", false);
        generatedDescriptor.addElement("chat_token", false);
        generatedDescriptor.addElement("user_sig", false);
        generatedDescriptor.addElement("sdk_app_id", false);
        generatedDescriptor.addElement("nickname", false);
        generatedDescriptor.addElement("avatar", false);
        generatedDescriptor.addElement("cost", false);
        generatedDescriptor.addElement("heart_beat", false);
        generatedDescriptor.addElement("skip", false);
        generatedDescriptor.addElement("vibration", false);
        generatedDescriptor.addElement("session_id", false);
        generatedDescriptor.addElement("official_type", false);
        // Assigned only after all 26 elements are added, so every reader of descriptor sees the
        // complete element list.
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string serializer is shared by every string element. It is used bare at indices 0, 1
        // and 4 (type, title, content) and wrapped through Slinky.nullable for the string elements
        // from 5 on.
        NullableStringSerializer stringSerializer = NullableStringSerializer.INSTANCE;
        KSerializer userIdSerializer = Slinky.nullable(stringSerializer);
        KSerializer groupIdSerializer = Slinky.nullable(stringSerializer);
        KSerializer campaignUrlSerializer = Slinky.nullable(stringSerializer);
        KSerializer dispatchIdSerializer = Slinky.nullable(stringSerializer);
        // The int serializer backs number, sdk_app_id, cost and heart_beat, each wrapped as
        // nullable.
        NullableIntSerializer intSerializer = NullableIntSerializer.INSTANCE;
        KSerializer numberSerializer = Slinky.nullable(intSerializer);
        KSerializer imgSerializer = Slinky.nullable(stringSerializer);
        KSerializer postIdSerializer = Slinky.nullable(stringSerializer);
        KSerializer parentCommentIdSerializer = Slinky.nullable(stringSerializer);
        KSerializer focusCommentIdSerializer = Slinky.nullable(stringSerializer);
        KSerializer roomIdSerializer = Slinky.nullable(stringSerializer);
        KSerializer chatTokenSerializer = Slinky.nullable(stringSerializer);
        KSerializer userSigSerializer = Slinky.nullable(stringSerializer);
        KSerializer sdkAppIdSerializer = Slinky.nullable(intSerializer);
        KSerializer nicknameSerializer = Slinky.nullable(stringSerializer);
        KSerializer avatarSerializer = Slinky.nullable(stringSerializer);
        KSerializer costSerializer = Slinky.nullable(intSerializer);
        KSerializer heartBeatSerializer = Slinky.nullable(intSerializer);
        // The boolean serializer backs skip and vibration, elements 22 and 23.
        NullableBooleanSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;
        KSerializer skipSerializer = Slinky.nullable(booleanSerializer);
        KSerializer vibrationSerializer = Slinky.nullable(booleanSerializer);
        KSerializer sessionIdSerializer = Slinky.nullable(stringSerializer);
        // official_type is wrapped as nullable here, while the decode and encode calls for index
        // 25 pass OfficialMessageTypeSerializer itself.
        KSerializer officialTypeSerializer = Slinky.nullable(OfficialMessageTypeSerializer.INSTANCE);
        // Array position equals element index: entry 2 is content_type, entry 3 is deeplink and
        // entry 25 is official_type, the same order as the addElement calls.
        return new KSerializer[]{stringSerializer, stringSerializer, NotificationContentTypeSerializer.INSTANCE, NotificationDeepLinkTypeSerializer.INSTANCE,
                stringSerializer, userIdSerializer, groupIdSerializer, campaignUrlSerializer, dispatchIdSerializer, numberSerializer, imgSerializer,
                postIdSerializer, parentCommentIdSerializer, focusCommentIdSerializer, roomIdSerializer, chatTokenSerializer, userSigSerializer,
                sdkAppIdSerializer, nicknameSerializer, avatarSerializer, costSerializer, heartBeatSerializer, skipSerializer, vibrationSerializer,
                sessionIdSerializer, officialTypeSerializer};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // The same descriptor object is passed to beginStructure, to every element decode and to
        // endStructure.
        SerialDescriptor descriptor = NotificationDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Every field starts as null. An element absent from the input therefore reaches the
        // constructor as null, with its mask bit clear.
        String sessionId = null;
        Boolean vibration = null;
        Boolean skip = null;
        OfficialMessageType officialType = null;
        Integer heartBeat = null;
        // Bit i of mask is set once element i has been read. For example, reading only type and
        // room_id gives 1 | 0x4000 = 0x4001. The mask goes to the NotificationData constructor
        // ahead of the values.
        int mask = 0;
        String focusCommentId = null;
        String roomId = null;
        String userSig = null;
        Integer sdkAppId = null;
        String chatToken = null;
        String nickname = null;
        String avatar = null;
        Integer cost = null;
        // Cleared only by the -1 case, which ends the loop.
        boolean running = true;
        String type = null;
        String title = null;
        String content = null;
        NotificationContentType contentType = null;
        NotificationDeepLinkType deepLinkType = null;
        String userId = null;
        String groupId = null;
        String campaignUrl = null;
        String dispatchId = null;
        Integer number = null;
        String img = null;
        String postId = null;
        String parentCommentId = null;
        // Elements may arrive in any order, so the index returned by the decoder, not the read
        // position, picks the field to fill.
        while(running) {
            int index = structure.decodeElementIndex(descriptor);
            int flag;
            switch(index) {
                // -1 means no more elements. continue then re-tests running and leaves the loop.
                case -1:
                    running = false;
                    continue;
                // Cases 0 to 14 set their mask bit inline and continue, skipping the shared OR
                // after the switch.
                case 0:
                    type = structure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    title = structure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The current contentType is passed as the previous value, and every element
                    // call below does the same with its own field.
                    contentType = (NotificationContentType)structure.decodeSerializableElement(descriptor, 2, NotificationContentTypeSerializer.INSTANCE, contentType);
                    mask |= 4;
                    continue;
                case 3:
                    deepLinkType = (NotificationDeepLinkType)structure.decodeSerializableElement(descriptor, 3, NotificationDeepLinkTypeSerializer.INSTANCE, deepLinkType);
                    mask |= 8;
                    continue;
                case 4:
                    content = structure.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    // Nullable elements go through decodeNullableSerializableElement, so an
                    // explicit null in the input is kept as null, with its mask bit still set.
                    userId = (String)structure.decodeNullableSerializableElement(descriptor, 5, NullableStringSerializer.INSTANCE, userId);
                    mask |= 0x20;
                    continue;
                case 6:
                    groupId = (String)structure.decodeNullableSerializableElement(descriptor, 6, NullableStringSerializer.INSTANCE, groupId);
                    mask |= 0x40;
                    continue;
                case 7:
                    campaignUrl = (String)structure.decodeNullableSerializableElement(descriptor, 7, NullableStringSerializer.INSTANCE, campaignUrl);
                    mask |= 0x80;
                    continue;
                case 8:
                    dispatchId = (String)structure.decodeNullableSerializableElement(descriptor, 8, NullableStringSerializer.INSTANCE, dispatchId);
                    mask |= 0x100;
                    continue;
                case 9:
                    // number is decoded as a nullable Integer, so a missing or null value stays
                    // null rather than becoming 0.
                    number = (Integer)structure.decodeNullableSerializableElement(descriptor, 9, NullableIntSerializer.INSTANCE, number);
                    mask |= 0x200;
                    continue;
                case 10:
                    img = (String)structure.decodeNullableSerializableElement(descriptor, 10, NullableStringSerializer.INSTANCE, img);
                    mask |= 0x400;
                    continue;
                case 11:
                    postId = (String)structure.decodeNullableSerializableElement(descriptor, 11, NullableStringSerializer.INSTANCE, postId);
                    mask |= 0x800;
                    continue;
                case 12:
                    parentCommentId = (String)structure.decodeNullableSerializableElement(descriptor, 12, NullableStringSerializer.INSTANCE, parentCommentId);
                    mask |= 0x1000;
                    continue;
                case 13:
                    focusCommentId = (String)structure.decodeNullableSerializableElement(descriptor, 13, NullableStringSerializer.INSTANCE, focusCommentId);
                    mask |= 0x2000;
                    continue;
                case 14:
                    roomId = (String)structure.decodeNullableSerializableElement(descriptor, 14, NullableStringSerializer.INSTANCE, roomId);
                    mask |= 0x4000;
                    continue;
                case 15:
                    chatToken = (String)structure.decodeNullableSerializableElement(descriptor, 15, NullableStringSerializer.INSTANCE, chatToken);
                    // From index 15 on, the bit goes into flag and is ORed in after the switch.
                    // 32768 is 1 << 15, and each later case doubles it, up to 33554432 (1 << 25)
                    // for index 25.
                    flag = 32768;
                    break;
                case 16:
                    userSig = (String)structure.decodeNullableSerializableElement(descriptor, 16, NullableStringSerializer.INSTANCE, userSig);
                    flag = 65536;
                    break;
                case 17:
                    // sdk_app_id is an Integer like number and cost, all read through the nullable
                    // int serializer.
                    sdkAppId = (Integer)structure.decodeNullableSerializableElement(descriptor, 17, NullableIntSerializer.INSTANCE, sdkAppId);
                    flag = 131072;
                    break;
                case 18:
                    nickname = (String)structure.decodeNullableSerializableElement(descriptor, 18, NullableStringSerializer.INSTANCE, nickname);
                    flag = 262144;
                    break;
                case 19:
                    avatar = (String)structure.decodeNullableSerializableElement(descriptor, 19, NullableStringSerializer.INSTANCE, avatar);
                    flag = 524288;
                    break;
                case 20:
                    cost = (Integer)structure.decodeNullableSerializableElement(descriptor, 20, NullableIntSerializer.INSTANCE, cost);
                    flag = 1048576;
                    break;
                case 21:
                    heartBeat = (Integer)structure.decodeNullableSerializableElement(descriptor, 21, NullableIntSerializer.INSTANCE, heartBeat);
                    flag = 2097152;
                    break;
                case 22:
                    // skip and vibration stay null, not false, when absent.
                    skip = (Boolean)structure.decodeNullableSerializableElement(descriptor, 22, NullableBooleanSerializer.INSTANCE, skip);
                    flag = 4194304;
                    break;
                case 23:
                    vibration = (Boolean)structure.decodeNullableSerializableElement(descriptor, 23, NullableBooleanSerializer.INSTANCE, vibration);
                    flag = 8388608;
                    break;
                case 24:
                    sessionId = (String)structure.decodeNullableSerializableElement(descriptor, 24, NullableStringSerializer.INSTANCE, sessionId);
                    flag = 16777216;
                    break;
                case 25:
                    // Index 25 passes OfficialMessageTypeSerializer directly as the nullable
                    // deserializer, the same one serialize uses.
                    officialType = (OfficialMessageType)structure.decodeNullableSerializableElement(descriptor, 25, OfficialMessageTypeSerializer.INSTANCE, officialType);
                    flag = 33554432;
                    break;
                default:
                    // Any index outside -1 to 25 is handed to DecodingErrors.unknownField, and the
                    // method returns null without calling endStructure.
                    DecodingErrors.unknownField(index);
                    return null;
            }
            // Reached only by cases 15 to 25, which break instead of continue, so flag is always
            // assigned on this path.
            mask |= flag;
        }
        // Called only after the decoder has reported -1.
        structure.endStructure(descriptor);
        // The mask comes first, then the values in element order from type (0) to officialType
        // (25).
        return new NotificationData(mask, type, title, contentType, deepLinkType, content, userId, groupId, campaignUrl, dispatchId, number, img, postId,
                parentCommentId, focusCommentId, roomId, chatToken, userSig, sdkAppId, nickname, avatar, cost, heartBeat, skip, vibration, sessionId,
                officialType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same instance every call, the one that deserialize and serialize use.
        return NotificationDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be a NotificationData; the cast throws ClassCastException otherwise.
        NotificationData data = (NotificationData)value;
        SerialDescriptor descriptor = NotificationDataSerializer.descriptor;
        // All 26 elements are written in index order, with no check for default values, so the
        // nulls in nullable fields are passed to the encoder as well.
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // type, title and content use encodeStringElement, the non-nullable path, while the decode
        // side reads them with decodeStringElement.
        structure.encodeStringElement(descriptor, 0, data.type);
        structure.encodeStringElement(descriptor, 1, data.title);
        // The two enum-like fields use their own serializers, matching the decode side at indices
        // 2 and 3.
        structure.encodeSerializableElement(descriptor, 2, NotificationContentTypeSerializer.INSTANCE, data.contentType);
        structure.encodeSerializableElement(descriptor, 3, NotificationDeepLinkTypeSerializer.INSTANCE, data.deepLinkType);
        structure.encodeStringElement(descriptor, 4, data.content);
        // From index 5 to 25 each field goes through encodeNullableSerializableElement with the
        // same serializer the decode loop uses for that index.
        structure.encodeNullableSerializableElement(descriptor, 5, NullableStringSerializer.INSTANCE, data.userId);
        structure.encodeNullableSerializableElement(descriptor, 6, NullableStringSerializer.INSTANCE, data.groupId);
        structure.encodeNullableSerializableElement(descriptor, 7, NullableStringSerializer.INSTANCE, data.campaignUrl);
        structure.encodeNullableSerializableElement(descriptor, 8, NullableStringSerializer.INSTANCE, data.dispatchId);
        structure.encodeNullableSerializableElement(descriptor, 9, NullableIntSerializer.INSTANCE, data.number);
        structure.encodeNullableSerializableElement(descriptor, 10, NullableStringSerializer.INSTANCE, data.img);
        structure.encodeNullableSerializableElement(descriptor, 11, NullableStringSerializer.INSTANCE, data.postId);
        structure.encodeNullableSerializableElement(descriptor, 12, NullableStringSerializer.INSTANCE, data.parentCommentId);
        structure.encodeNullableSerializableElement(descriptor, 13, NullableStringSerializer.INSTANCE, data.focusCommentId);
        structure.encodeNullableSerializableElement(descriptor, 14, NullableStringSerializer.INSTANCE, data.roomId);
        structure.encodeNullableSerializableElement(descriptor, 15, NullableStringSerializer.INSTANCE, data.chatToken);
        structure.encodeNullableSerializableElement(descriptor, 16, NullableStringSerializer.INSTANCE, data.userSig);
        // sdk_app_id, like number, cost and heart_beat, uses NullableIntSerializer.
        structure.encodeNullableSerializableElement(descriptor, 17, NullableIntSerializer.INSTANCE, data.sdkAppId);
        structure.encodeNullableSerializableElement(descriptor, 18, NullableStringSerializer.INSTANCE, data.nickname);
        structure.encodeNullableSerializableElement(descriptor, 19, NullableStringSerializer.INSTANCE, data.avatar);
        structure.encodeNullableSerializableElement(descriptor, 20, NullableIntSerializer.INSTANCE, data.cost);
        structure.encodeNullableSerializableElement(descriptor, 21, NullableIntSerializer.INSTANCE, data.heartBeat);
        structure.encodeNullableSerializableElement(descriptor, 22, NullableBooleanSerializer.INSTANCE, data.skip);
        structure.encodeNullableSerializableElement(descriptor, 23, NullableBooleanSerializer.INSTANCE, data.vibration);
        structure.encodeNullableSerializableElement(descriptor, 24, NullableStringSerializer.INSTANCE, data.sessionId);
        structure.encodeNullableSerializableElement(descriptor, 25, OfficialMessageTypeSerializer.INSTANCE, data.officialType);
        // Closes the structure opened by beginStructure, after the last element, index 25.
        structure.endStructure(descriptor);
    }
}
