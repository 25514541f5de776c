/*
 * Converts ChatGroupData to and from a structured form by driving an Encoder and a Decoder one
 * element at a time. One static descriptor lists 34 keyed elements, and its index order is the
 * contract that childSerializers, deserialize and serialize all share, so the three must change
 * together. Decoding loops over whatever indices the decoder reports, records each one in two
 * bitmasks, and builds the object from the collected locals. Encoding writes elements 0 to 29 and
 * 31 every time. Elements 30, 32 and 33 are written only when they are non-null or true, or when
 * the encoder asks for default-valued elements.
 */
package unnamed;

import com.pk.data.network.response.ChatGroupData;
import com.pk.data.network.socket.response.TopUserData;
import com.pk.data.serialize.BooleanSerializer;

import java.util.List;

public final class ChatGroupDataSerializer implements GeneratedSerializer {
    /**
     * Shared instance used wherever this serializer is needed; the class keeps only static state,
     * so one instance can serve every call.
     */
    public static final ChatGroupDataSerializer INSTANCE;
    /**
     * Descriptor used by all three operations; it is built once in the static block and never
     * reassigned.
     */
    private static final SerialDescriptor descriptor;

    // Inicializador estático: Define la estructura del objeto y sus campos
    static {
        // Assigned first because the descriptor constructor on the next line receives INSTANCE;
        // swapping the two lines would pass null instead.
        INSTANCE = new ChatGroupDataSerializer();
        // The serial name is ChatGroupData's full class name, and 34 is the element count, which
        // must equal the number of addElement calls below (indices 0 to 33).
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.ChatGroupData", INSTANCE, 34);
        // Each addElement call takes the next index, so this key is element 0. The string is the
        // key used in the encoded form, and false marks the element as not optional.
        serialDescriptor.addElement("group_id", false);
        serialDescriptor.addElement("owner_id", false);
        serialDescriptor.addElement("owner_account", false);
        serialDescriptor.addElement("owner_name", false);
        serialDescriptor.addElement("owner_avatar", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("subtitle", false);
        serialDescriptor.addElement("cover", false);
        serialDescriptor.addElement("topic", false);
        serialDescriptor.addElement("announcement", false);
        serialDescriptor.addElement("members", false);
        serialDescriptor.addElement("member_size", false);
        serialDescriptor.addElement("current_user_id", false);
        serialDescriptor.addElement("current_format", false);
        serialDescriptor.addElement("current_content", false);
        serialDescriptor.addElement("current_timestamp", false);
        serialDescriptor.addElement("official", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("unread", false);
        serialDescriptor.addElement("lastread_message_id", false);
        serialDescriptor.addElement("lastread_message_create_time", false);
        serialDescriptor.addElement("is_member", false);
        serialDescriptor.addElement("is_apply", false);
        serialDescriptor.addElement("is_welcome", false);
        serialDescriptor.addElement("is_limit", false);
        serialDescriptor.addElement("create_time", false);
        serialDescriptor.addElement("update_time", false);
        serialDescriptor.addElement("welcome_message", false);
        serialDescriptor.addElement("top_user", false);
        serialDescriptor.addElement("hot_point", false);
        // wall_paper, element 30, is the first optional element; serialize may leave it out when
        // it is null.
        serialDescriptor.addElement("wall_paper", true);
        serialDescriptor.addElement("is_apply_audit", false);
        // recommended (32) and is_chat_lobby (33) are the other optional elements; serialize may
        // leave them out when they are false.
        serialDescriptor.addElement("recommended", true);
        serialDescriptor.addElement("is_chat_lobby", true);
        // The static field is set only after all 34 elements are added, so readers always see a
        // complete descriptor.
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor index order, 34 entries in all, and each
     * must match the kind deserialize and serialize use at the same index. Index 10, the members
     * list, comes from ChatGroupData's lazy childSerializers table. Indices 12 to 15, 27, 29 and
     * 30 are wrapped in nullable, matching the nullable reads and writes there. Booleans use the
     * project's BooleanSerializer, and index 28 uses TopUserDataSerializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Serializadores para cada campo del objeto ChatGroupData
        Lazy[] serializers = ChatGroupData.childSerializers;
        // Retorna un array de serializadores para cada campo
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[10].getValue(), IntSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), TopUserDataSerializer.instance,
                BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE
        };
    }

    /**
     * Reads one ChatGroupData from the decoder. Each element's value is held in a local that
     * starts as null, 0 or false, and elements missing from the input keep those starting values.
     * Bit i of seen0 marks element i as read for i from 0 to 31, and bits 0 and 1 of seen1 mark
     * elements 32 and 33. For example, input holding only group_id and recommended ends with seen0
     * = 1 and seen1 = 1.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChatGroupDataSerializer.descriptor;
        // Opens the composite read that the endStructure call after the loop closes.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only entry 10 of this lazy table is used here, to read the members list.
        Lazy[] serializers = ChatGroupData.childSerializers;
        String latestMessageTimestamp = null;
        String latestMessageContent = null;
        String latestMessageFormat = null;
        String latestMessageUserId = null;
        String welcomeMessage = null;
        List groupMemberList = null;
        int seen0 = 0;
        TopUserData topUserData = null;
        Integer hotPoint = null;
        String customBg = null;
        String ownerAccount = null;
        String groupOwnerNickname = null;
        String groupOwnerAvatar = null;
        String groupName = null;
        String groupTalkTopic = null;
        String groupCover = null;
        String groupTag = null;
        String announcement = null;
        int groupMemberCount = 0;
        boolean decoding = true;
        int seen1 = 0;
        String groupId = null;
        boolean isOfficial = false;
        int status = 0;
        int unreadCount = 0;
        String lastReadMessageId = null;
        String lastReadMessageCreateTime = null;
        boolean isMember = false;
        boolean isApplying = false;
        boolean isWelcomeSentBefore = false;
        boolean isLimited = false;
        String createTime = null;
        String updateTime = null;
        String ownerId = null;
        boolean isPrivateGroup = false;
        boolean isRecommended = false;
        boolean isGlobalChatGroup = false;
        // The decoder chooses the order, so elements may arrive in any order; the loop runs until
        // decodeElementIndex reports -1.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 means there are no more elements, and only this case clears the loop flag.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Plain string reads overwrite the local, so if a key appears twice the later
                    // value wins.
                    groupId = input.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    ownerId = input.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    ownerAccount = input.decodeStringElement(descriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    groupOwnerNickname = input.decodeStringElement(descriptor, 3);
                    seen0 |= 8;
                    break;
                case 4:
                    groupOwnerAvatar = input.decodeStringElement(descriptor, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    groupName = input.decodeStringElement(descriptor, 5);
                    seen0 |= 32;
                    break;
                case 6:
                    groupTalkTopic = input.decodeStringElement(descriptor, 6);
                    seen0 |= 64;
                    break;
                case 7:
                    groupCover = input.decodeStringElement(descriptor, 7);
                    seen0 |= 128;
                    break;
                case 8:
                    groupTag = input.decodeStringElement(descriptor, 8);
                    seen0 |= 256;
                    break;
                case 9:
                    announcement = input.decodeStringElement(descriptor, 9);
                    seen0 |= 512;
                    break;
                case 10:
                    // The current list is passed as the previous value, so a repeated key hands
                    // the earlier list to the decoder instead of null.
                    groupMemberList = (List) input.decodeSerializableElement(descriptor, 10, (DeserializationStrategy) serializers[10].getValue(), groupMemberList);
                    seen0 |= 1024;
                    break;
                case 11:
                    groupMemberCount = input.decodeIntElement(descriptor, 11);
                    seen0 |= 2048;
                    break;
                case 12:
                    // Elements 12 to 15 may decode to an explicit null, which still sets their bit
                    // in seen0.
                    latestMessageUserId = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, latestMessageUserId);
                    seen0 |= 4096;
                    break;
                case 13:
                    latestMessageFormat = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, latestMessageFormat);
                    seen0 |= 8192;
                    break;
                case 14:
                    latestMessageContent = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, latestMessageContent);
                    seen0 |= 16384;
                    break;
                case 15:
                    latestMessageTimestamp = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, latestMessageTimestamp);
                    seen0 |= 32768;
                    break;
                case 16:
                    // Booleans go through the project's BooleanSerializer rather than a primitive
                    // read, so the value comes back boxed before it is stored. Elements 21 to 24
                    // and 31 to 33 take the same path.
                    isOfficial = (Boolean) input.decodeSerializableElement(descriptor, 16, BooleanSerializer.INSTANCE, isOfficial);
                    seen0 |= 65536;
                    break;
                case 17:
                    status = input.decodeIntElement(descriptor, 17);
                    seen0 |= 131072;
                    break;
                case 18:
                    unreadCount = input.decodeIntElement(descriptor, 18);
                    seen0 |= 262144;
                    break;
                case 19:
                    lastReadMessageId = input.decodeStringElement(descriptor, 19);
                    seen0 |= 524288;
                    break;
                case 20:
                    lastReadMessageCreateTime = input.decodeStringElement(descriptor, 20);
                    seen0 |= 1048576;
                    break;
                case 21:
                    isMember = (Boolean) input.decodeSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, isMember);
                    seen0 |= 2097152;
                    break;
                case 22:
                    isApplying = (Boolean) input.decodeSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, isApplying);
                    seen0 |= 4194304;
                    break;
                case 23:
                    isWelcomeSentBefore = (Boolean) input.decodeSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, isWelcomeSentBefore);
                    seen0 |= 8388608;
                    break;
                case 24:
                    isLimited = (Boolean) input.decodeSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, isLimited);
                    seen0 |= 16777216;
                    break;
                case 25:
                    createTime = input.decodeStringElement(descriptor, 25);
                    seen0 |= 33554432;
                    break;
                case 26:
                    updateTime = input.decodeStringElement(descriptor, 26);
                    seen0 |= 67108864;
                    break;
                case 27:
                    welcomeMessage = (String) input.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, welcomeMessage);
                    seen0 |= 134217728;
                    break;
                case 28:
                    topUserData = (TopUserData) input.decodeSerializableElement(descriptor, 28, TopUserDataSerializer.instance, topUserData);
                    seen0 |= 268435456;
                    break;
                case 29:
                    // hotPoint stays a nullable Integer, so a missing element and an explicit null
                    // both leave it null; only the bit tells them apart.
                    hotPoint = (Integer) input.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, hotPoint);
                    seen0 |= 536870912;
                    break;
                case 30:
                    customBg = (String) input.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, customBg);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    isPrivateGroup = (Boolean) input.decodeSerializableElement(descriptor, 31, BooleanSerializer.INSTANCE, isPrivateGroup);
                    // Integer.MIN_VALUE is 1 shifted left by 31, the top bit, which fills seen0.
                    // For example, reading elements 0 and 31 gives seen0 = 0x80000001.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    isRecommended = (Boolean) input.decodeSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE, isRecommended);
                    // Element 32 no longer fits in one int, so counting restarts at bit 0 of
                    // seen1.
                    seen1 |= 1;
                    break;
                case 33:
                    isGlobalChatGroup = (Boolean) input.decodeSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, isGlobalChatGroup);
                    seen1 |= 2;
                    break;
                default:
                    // Any index other than -1 and 0 to 33 lands here, and the method returns
                    // without building an object.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Closed only after the decoder reports -1, and before the object is built.
        input.endStructure(descriptor);
        // The two masks come first, followed by the values in element order 0 to 33.
        return new ChatGroupData(seen0, seen1, groupId, ownerId, ownerAccount, groupOwnerNickname, groupOwnerAvatar, groupName, groupTalkTopic, groupCover, groupTag, announcement, groupMemberList, groupMemberCount, latestMessageUserId, latestMessageFormat, latestMessageContent, latestMessageTimestamp, isOfficial, status, unreadCount, lastReadMessageId, lastReadMessageCreateTime, isMember, isApplying, isWelcomeSentBefore, isLimited, createTime, updateTime, welcomeMessage, topUserData, hotPoint, customBg, isPrivateGroup,
                isRecommended, isGlobalChatGroup);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor the other methods use.
        return ChatGroupDataSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for anything other than ChatGroupData. For null, the
        // getClass call that follows throws NullPointerException before any output is started.
        ChatGroupData self = (ChatGroupData) value;
        self.getClass();
        SerialDescriptor descriptor = ChatGroupDataSerializer.descriptor;
        // Every element is written between this beginStructure and the endStructure at the end.
        StructureEncoder output = encoder.beginStructure(descriptor);

        Lazy[] serializers = ChatGroupData.childSerializers;
        String groupId = self.groupId;
        boolean isGlobalChatGroup = self.isGlobalChatGroup;
        boolean isRecommended = self.isRecommended;
        String customBg = self.customBg;

        // Elements are written in index order 0 to 33, using the same kinds childSerializers
        // lists.
        output.encodeStringElement(descriptor, 0, groupId);
        output.encodeStringElement(descriptor, 1, self.ownerId);
        output.encodeStringElement(descriptor, 2, self.ownerAccount);
        output.encodeStringElement(descriptor, 3, self.groupOwnerNickname);
        output.encodeStringElement(descriptor, 4, self.groupOwnerAvatar);
        output.encodeStringElement(descriptor, 5, self.groupName);
        output.encodeStringElement(descriptor, 6, self.groupTalkTopic);
        output.encodeStringElement(descriptor, 7, self.groupCover);
        output.encodeStringElement(descriptor, 8, self.groupTag);
        output.encodeStringElement(descriptor, 9, self.announcement);
        // The members list uses serializer 10 from ChatGroupData's lazy table, the same one
        // deserialize reads it with.
        output.encodeSerializableElement(descriptor, 10, (KSerializer) serializers[10].getValue(), self.groupMemberList);
        output.encodeIntElement(descriptor, 11, self.groupMemberCount);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable elements 12 to 15 and 27 are always written, even when their value is null.
        output.encodeNullableSerializableElement(descriptor, 12, stringSerializer, self.latestMessageUserId);
        output.encodeNullableSerializableElement(descriptor, 13, stringSerializer, self.latestMessageFormat);
        output.encodeNullableSerializableElement(descriptor, 14, stringSerializer, self.latestMessageContent);
        output.encodeNullableSerializableElement(descriptor, 15, stringSerializer, self.latestMessageTimestamp);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Boolean elements are passed to BooleanSerializer as boxed values, mirroring deserialize.
        output.encodeSerializableElement(descriptor, 16, booleanSerializer, self.isOfficial);
        output.encodeIntElement(descriptor, 17, self.status);
        output.encodeIntElement(descriptor, 18, self.unreadCount);
        output.encodeStringElement(descriptor, 19, self.lastReadMessageId);
        output.encodeStringElement(descriptor, 20, self.lastReadMessageCreateTime);
        output.encodeSerializableElement(descriptor, 21, booleanSerializer, self.isMember);
        output.encodeSerializableElement(descriptor, 22, booleanSerializer, self.isApplying);
        output.encodeSerializableElement(descriptor, 23, booleanSerializer, self.isWelcomeSentBefore);
        output.encodeSerializableElement(descriptor, 24, booleanSerializer, self.isLimited);
        output.encodeStringElement(descriptor, 25, self.createTime);
        output.encodeStringElement(descriptor, 26, self.updateTime);
        output.encodeNullableSerializableElement(descriptor, 27, stringSerializer, self.welcomeMessage);
        output.encodeSerializableElement(descriptor, 28, TopUserDataSerializer.instance, self.topUserData);
        // hotPoint is written every time too, null included.
        output.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, self.hotPoint);
        // wall_paper is skipped when it is null unless the encoder asks for default-valued
        // elements. The same test guards elements 32 and 33 below.
        if (output.shouldEncodeElementDefault(descriptor, 30) || customBg != null) {
            output.encodeNullableSerializableElement(descriptor, 30, stringSerializer, customBg);
        }

        // is_apply_audit, element 31, is not optional, so it is always written.
        output.encodeSerializableElement(descriptor, 31, booleanSerializer, self.isPrivateGroup);
        // recommended is written when true; when false, it is written only if the encoder asks for
        // default-valued elements.
        if (output.shouldEncodeElementDefault(descriptor, 32) || isRecommended) {
            output.encodeSerializableElement(descriptor, 32, booleanSerializer, isRecommended);
        }

        // is_chat_lobby follows the same rule: it is left out when false unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 33) || isGlobalChatGroup) {
            output.encodeSerializableElement(descriptor, 33, booleanSerializer, isGlobalChatGroup);
        }

        // Closes the structure opened by beginStructure above.
        output.endStructure(descriptor);
    }
}
