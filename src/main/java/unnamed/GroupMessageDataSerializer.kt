/*
 * Converts GroupMessageData to and from a 24-element structure for kotlinx.serialization. The
 * descriptor fixes each element's wire name and index, and childSerializers, deserialize and
 * serialize all rely on those same indices, so the four must change together. Decoding reads
 * elements in whatever order the decoder reports them, sets a bit in a mask for each index it
 * sees, and passes that mask with the values to the GroupMessageData constructor. Encoding writes
 * elements in index order and leaves out nickname_style when it is null and is_today_birthday when
 * it is false, unless the format asks for defaults.
 */
package unnamed

import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.NullableBooleanSerializer

object GroupMessageDataSerializer : GeneratedSerializer<GroupMessageData> {
    /**
     * The serial name and element order define the wire schema; the count 24 must equal the number
     * of addElement calls, and the second argument marks an element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.pk.data.network.response.GroupMessageData", this, 24).apply {
        addElement("message_id", false)
        addElement("group_id", false)
        addElement("client_id", false)
        addElement("reply_id", false)
        addElement("reply_format", false)
        addElement("reply_content", false)
        addElement("reply_author_id", false)
        addElement("reply_author_name", false)
        addElement("reply_author_avatar", false)
        addElement("format", false)
        addElement("content", false)
        addElement("user_id", false)
        addElement("user_name", false)
        // One of only two optional elements, matching the conditional write of index 13 in
        // serialize.
        addElement("nickname_style", true)
        addElement("user_avatar", false)
        addElement("user_account", false)
        addElement("status", false)
        addElement("create_time", false)
        addElement("update_time", false)
        addElement("extra_id", false)
        addElement("extra_content", false)
        addElement("badge", false)
        addElement("protector", false)
        // The other optional element, also written conditionally in serialize at index 23.
        addElement("is_today_birthday", true)
    }

    /**
     * Position i must hold the serializer for element i; the .nullable entries correspond to the
     * elements read with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer,
        StringSerializer,
        NetworkNicknameStyleSerializer.nullable, StringSerializer,
        StringSerializer.nullable, IntSerializer.nullable, StringSerializer, StringSerializer, StringSerializer.nullable,
        GroupExtraContentDataSerializer.nullable, OptionalSerializer.nullable,
        NetworkGuardianDataSerializer.nullable,
        NullableBooleanSerializer.nullable
    )

    /**
     * Works with any format's decoder by looping on decodeElementIndex until the end marker and
     * storing each value under its index, so input order does not matter.
     */
    override fun deserialize(decoder: Decoder): GroupMessageData {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var messageId: String?
        var groupId: String?
        var clientId: String?
        var replyId: String?
        var replyFormat: String?
        var replyContent: String?
        var replyAuthorId: String?
        var replyAuthorName: String?
        var replyAuthorAvatar: String?
        var format: String?
        var content: String?
        var userId: String?
        var userName: String?
        var nicknameStyle: NetworkNicknameStyle?
        var userAvatar: String?
        var userAccount: String?
        var status: Int?
        var createTime: String?
        var updateTime: String?
        var extraId: String?
        var extraContent: GroupExtraContentData?
        var badge: BadgeData?
        var protector: NetworkGuardianData?
        var isTodayBirthday: Boolean?

        var mask: Int
        // Loop flag, cleared only when the decoder reports the end of the structure.
        var hasMore: Int
        messageId = null
        groupId = null
        clientId = null
        replyId = null
        replyFormat = null
        replyContent = null
        replyAuthorId = null
        replyAuthorName = null
        replyAuthorAvatar = null
        format = null
        content = null
        userId = null
        userName = null
        nicknameStyle = null
        userAvatar = null
        userAccount = null
        status = null
        createTime = null
        updateTime = null
        extraId = null
        extraContent = null
        badge = null
        protector = null
        isTodayBirthday = null
        // Bit i is set when element i is read. For example, a payload with only message_id and
        // group_id gives 1 or 2 = 3, and one carrying all 24 elements gives 2^24 - 1 = 16777215.
        mask = 0
        hasMore = 1

        while (hasMore != 0) {
            // -1 is the decoder's end marker, 0 to 23 follow the descriptor, and any other index
            // raises UnknownFieldException.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    hasMore = 0
                }

                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the bit
                    // simply stays set.
                    messageId = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    groupId = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    // Nullable elements pass the current value as the previous one, so a repeated
                    // key is decoded with the earlier value available to the serializer.
                    clientId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, clientId) as String?
                    mask = mask or 4
                }

                3 -> {
                    replyId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, replyId) as String?
                    mask = mask or 8
                }

                4 -> {
                    replyFormat = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, replyFormat) as String?
                    mask = mask or 16
                }

                5 -> {
                    replyContent = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, replyContent) as String?
                    mask = mask or 32
                }

                6 -> {
                    replyAuthorId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, replyAuthorId) as String?
                    mask = mask or 64
                }

                7 -> {
                    replyAuthorName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, replyAuthorName) as String?
                    mask = mask or 128
                }

                8 -> {
                    replyAuthorAvatar = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, replyAuthorAvatar) as String?
                    mask = mask or 256
                }

                9 -> {
                    format = input.decodeStringElement(descriptor, 9)
                    mask = mask or 512
                }

                10 -> {
                    content = input.decodeStringElement(descriptor, 10)
                    mask = mask or 1024
                }

                11 -> {
                    userId = input.decodeStringElement(descriptor, 11)
                    mask = mask or 2048
                }

                12 -> {
                    userName = input.decodeStringElement(descriptor, 12)
                    mask = mask or 4096
                }

                13 -> {
                    // The bit for each element is 2^index; here 2^13 = 8192.
                    nicknameStyle = input.decodeNullableSerializableElement(descriptor, 13, NetworkNicknameStyleSerializer, nicknameStyle) as NetworkNicknameStyle?
                    mask = mask or 8192
                }

                14 -> {
                    userAvatar = input.decodeStringElement(descriptor, 14)
                    mask = mask or 16384
                }

                15 -> {
                    userAccount = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, userAccount) as String?
                    mask = mask or 32768
                }

                16 -> {
                    // status is the only integer element; if it is absent or null, it stays null.
                    status = input.decodeNullableSerializableElement(descriptor, 16, IntSerializer, status) as Int?
                    mask = mask or 65536
                }

                17 -> {
                    createTime = input.decodeStringElement(descriptor, 17)
                    mask = mask or 131072
                }

                18 -> {
                    updateTime = input.decodeStringElement(descriptor, 18)
                    mask = mask or 262144
                }

                19 -> {
                    extraId = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, extraId) as String?
                    mask = mask or 524288
                }

                20 -> {
                    extraContent = input.decodeNullableSerializableElement(descriptor, 20, GroupExtraContentDataSerializer, extraContent) as GroupExtraContentData?
                    mask = mask or 1048576
                }

                21 -> {
                    // badge is read with OptionalSerializer and cast to BadgeData, the same
                    // serializer listed at index 21 and used by serialize.
                    badge = input.decodeNullableSerializableElement(descriptor, 21, OptionalSerializer, badge) as BadgeData?
                    mask = mask or 2097152
                }

                22 -> {
                    protector = input.decodeNullableSerializableElement(descriptor, 22, NetworkGuardianDataSerializer, protector) as NetworkGuardianData?
                    mask = mask or 4194304
                }

                23 -> {
                    // Uses NullableBooleanSerializer, as childSerializers and serialize do for
                    // index 23.
                    isTodayBirthday = input.decodeNullableSerializableElement(descriptor, 23, NullableBooleanSerializer, isTodayBirthday) as Boolean?
                    mask = mask or 8388608
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must come after the loop so the decoder can close the structure before the
        // object is built.
        input.endStructure(descriptor)
        // mask comes first, so the constructor learns which of the following 24 values, given in
        // descriptor order, were present in the input.
        return GroupMessageData(
            mask, messageId, groupId, clientId, replyId, replyFormat, replyContent, replyAuthorId, replyAuthorName,
            replyAuthorAvatar, format, content, userId, userName, nicknameStyle, userAvatar, userAccount, status,
            createTime, updateTime, extraId, extraContent, badge, protector, isTodayBirthday
        )
    }

    /**
     * Writes every element in index order; only indices 13 and 23 can be skipped.
     */
    override fun serialize(encoder: Encoder, value: GroupMessageData) {
        val descriptor = descriptor
        val out = encoder.beginStructure(descriptor)
        val messageId = value.messageId
        val isTodayBirthday = value.isTodayBirthday
        val nicknameStyle = value.nicknameStyle
        // Required string elements use encodeStringElement, and nullable ones use
        // encodeNullableSerializableElement with the same serializers as decoding.
        out.encodeStringElement(descriptor, 0, messageId)
        out.encodeStringElement(descriptor, 1, value.groupId)
        out.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.clientId)
        out.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.replyId)
        out.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.replyFormat)
        out.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.replyContent)
        out.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.replyAuthorId)
        out.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.replyAuthorName)
        out.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.replyAuthorAvatar)
        out.encodeStringElement(descriptor, 9, value.format)
        out.encodeStringElement(descriptor, 10, value.content)
        out.encodeStringElement(descriptor, 11, value.userId)
        out.encodeStringElement(descriptor, 12, value.userName)
        // With default settings, a null nickname_style is left out entirely; a format that encodes
        // defaults writes it as null.
        if (out.shouldEncodeElementDefault(descriptor, 13) || nicknameStyle != null) {
            out.encodeNullableSerializableElement(descriptor, 13, NetworkNicknameStyleSerializer, nicknameStyle)
        }
        out.encodeStringElement(descriptor, 14, value.userAvatar)
        out.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.userAccount)
        out.encodeNullableSerializableElement(descriptor, 16, IntSerializer, value.status)
        out.encodeStringElement(descriptor, 17, value.createTime)
        out.encodeStringElement(descriptor, 18, value.updateTime)
        out.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.extraId)
        out.encodeNullableSerializableElement(descriptor, 20, GroupExtraContentDataSerializer, value.extraContent)
        out.encodeNullableSerializableElement(descriptor, 21, OptionalSerializer, value.badge)
        out.encodeNullableSerializableElement(descriptor, 22, NetworkGuardianDataSerializer, value.protector)
        // Written when the flag is true or null and skipped when it is false, unless defaults are
        // encoded. For example, isTodayBirthday = false gives no is_today_birthday key, while null
        // gives an explicit null.
        if (out.shouldEncodeElementDefault(descriptor, 23) || isTodayBirthday != false) {
            out.encodeNullableSerializableElement(descriptor, 23, NullableBooleanSerializer, isTodayBirthday)
        }
        out.endStructure(descriptor)
    }
}
