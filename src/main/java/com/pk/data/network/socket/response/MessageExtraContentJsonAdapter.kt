/*
 * Converts between a JSON object with forty-six known keys and a MessageExtraContent, using one
 * shared Moshi adapter per value type for each value. fromJson walks the object once, assigns each
 * recognized key to a local and skips unknown keys, while two Int masks record which of sixteen
 * tracked keys turned up. A decorate_record that reads as null goes into an error set, and that
 * set aborts the read once the object is closed. With every tracked key present, the primary
 * constructor is called; otherwise a reflective call to the default-arguments constructor passes
 * the masks so the absent ones fall back. toJson emits the forty-six names in option order.
 */
package com.pk.data.network.socket.response


import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.GuildInvitationExtraData
import com.pk.data.network.response.SimpleSkillData
import com.pk.data.network.response.StickerExtraData
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unexpectednull.UnexpectedNullErrors




/**
 * Every delegate adapter is resolved once from the given Moshi at construction, so an instance
 * follows the adapters registered in that Moshi. fromJson and toJson only read these fields and
 * keep all per-call state in locals.
 */
internal class MessageExtraContentJsonAdapter(moshi: Moshi) : JsonAdapter<MessageExtraContent>() {

    /**
     * The option order fixes the index that selectName returns, and the `when` in fromJson relies on it. Index 0
     * is "id" and 45 is "affinity". Inserting or reordering a name shifts every later branch, so
     * the branches and the mask bits must move with it.
     */
    private val options = JsonReader.Options.of(
        "id",
        "unit_price",
        "number",
        "skill_info",
        "order_status",
        "name",
        "img_url",
        "review_status",
        "boss_user_id",
        "companion_user_id",
        "user_id",
        "nickname",
        "username",
        "avatar",
        "sex",
        "birthday",
        "random_gift_info",
        "receive_gift_info",
        "voice_url",
        "voice_len",
        "group_id",
        "room_id",
        "dispatch_id",
        "title",
        "diamond",
        "unit",
        "img",
        "type",
        "link",
        "text",
        "sticker",
        "guild_id",
        "guild",
        "coupon_discount",
        "companion_discount",
        "invite_id",
        "invite_status",
        "have_room",
        "visible",
        "expiration_time",
        "message_to_myself",
        "decorate_record",
        "btn_title",
        "event_id",
        "btn_visible",
        "affinity",
    )

    /**
     * One Long adapter serves id, unit_price and dispatch_id. The boxed type lets a JSON null come
     * back as null rather than fail. The last argument only labels the lookup in Moshi's error
     * messages, which is why a shared adapter carries a single property's name.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by every Int-valued key: number, order_status, review_status, sex, voice_len,
     * diamond, coupon_discount, companion_discount and affinity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val nullableSimpleSkillDataAdapter: JsonAdapter<SimpleSkillData?> = moshi.adapter(SimpleSkillData::class.java, emptySet(), "skill")

    /**
     * Shared by every String-valued key, so a change to this adapter affects all of them at once.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableMessageRandomGiftInfoAdapter: JsonAdapter<MessageRandomGiftInfo?> = moshi.adapter(MessageRandomGiftInfo::class.java, emptySet(), "randomGiftInfo")

    /**
     * receive_gift_info is parsed by whatever adapter Moshi supplies for MessageGiftInfo, and any
     * exception it throws propagates out of fromJson because nothing here catches it.
     */
    private val nullableMessageGiftInfoAdapter: JsonAdapter<MessageGiftInfo?> = moshi.adapter(MessageGiftInfo::class.java, emptySet(), "receivedGiftData")

    private val nullableStickerExtraDataAdapter: JsonAdapter<StickerExtraData?> = moshi.adapter(StickerExtraData::class.java, emptySet(), "sticker")

    private val nullableGuildInvitationExtraDataAdapter: JsonAdapter<GuildInvitationExtraData?> = moshi.adapter(GuildInvitationExtraData::class.java, emptySet(), "guildInvitation")

    /**
     * The OptionalBooleanType qualifier makes Moshi pick the adapter registered for that
     * annotation instead of its plain Boolean one, so have_room accepts whatever that adapter
     * accepts. visible and btn_visible use the same qualifier through their own fields.
     */
    private val isRoomAlreadyCreatedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isRoomAlreadyCreated")

    private val isVisibleAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isVisible")

    /**
     * This list adapter is not nullable. A JSON null for decorate_record is reported as an error
     * in fromJson instead of being stored.
     */
    private val decorationMetaListAdapter: JsonAdapter<List<DecorationMeta>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DecorationMeta::class.java),
        emptySet(),
        "decorationMetaList",
    )

    private val isBtnVisibleAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isBtnVisible")

    override fun toString(): String = "GeneratedJsonAdapter(MessageExtraContent)"

    /**
     * Reads one JSON object, with the reader positioned at its start. Keys may come in any order,
     * and a key seen twice keeps its last value. The exception is a null decorate_record: its
     * error stays recorded even if a later copy is valid.
     */
    override fun fromJson(reader: JsonReader): MessageExtraContent {
        // Problems found in the loop are gathered here so they can be reported together after the
        // object is closed.
        var errors: Set<String> = emptySet()
        // Each property starts null, which is also what an absent key leaves behind unless its
        // mask bit later selects a default.
        var id: Long? = null
        var unitPrice: Long? = null
        var quantity: Int? = null
        var skillInfo: SimpleSkillData? = null
        var orderStatus: Int? = null
        var itemName: String? = null
        var imageUrl: String? = null
        var reviewStatus: Int? = null
        var bossUserId: String? = null
        var playerUserId: String? = null
        var userId: String? = null
        var nickname: String? = null
        var userAccount: String? = null
        var userAvatar: String? = null
        var gender: Int? = null
        var birthday: String? = null
        var randomGiftInfo: MessageRandomGiftInfo? = null
        var receivedGiftData: MessageGiftInfo? = null
        var audioUrl: String? = null
        var audioLength: Int? = null
        var groupId: String? = null
        var roomId: String? = null
        var dispatchId: Long? = null
        var title: String? = null
        var diamond: Int? = null
        var unit: String? = null
        var graphicUrl: String? = null
        var linkType: String? = null
        var link: String? = null
        var targetColorText: String? = null
        var sticker: StickerExtraData? = null
        var guildId: String? = null
        var guildInvitation: GuildInvitationExtraData? = null
        var couponDiscount: Int? = null
        var exclusiveDiscount: Int? = null
        var inviteId: String? = null
        var inviteStatusText: String? = null
        var isRoomAlreadyCreated: Boolean? = null
        var isVisible: Boolean? = null
        var expirationTime: String? = null
        var messageToMyself: String? = null
        var decorationMetaList: List<DecorationMeta>? = null
        var btnTitle: String? = null
        var eventId: String? = null
        var isBtnVisible: Boolean? = null
        var likabilityPoints: Int? = null

        // A cleared bit marks a property with a default value that was present in the JSON.
        var fieldMask0 = -1
        // fieldMask0 has one bit per constructor parameter from 0 to 31, and bit n of fieldMask1
        // stands for parameter 32 + n, matching the option indices. Starting at -1 sets every bit
        // before any key is read.
        var fieldMask1 = -1
        // Throws if the next token does not start an object; the matching endObject follows the
        // loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each pass consumes one name and its value, so the loop stops at the closing brace.
            // selectName returns the name's index in options, or -1 when the name is not listed.
            val i2 = reader.selectName(options)
            // An unknown key is dropped together with its whole value, nested structures included,
            // so extra keys do not fail the read.
            if (i2 == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (i2) {
                0 -> {
                    // Values from the nullable adapters are stored as they come. For a key without
                    // a mask bit, a JSON null therefore ends up the same as a missing key.
                    id = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    unitPrice = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    skillInfo = nullableSimpleSkillDataAdapter.fromJson(reader)
                }
                4 -> {
                    orderStatus = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    itemName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    reviewStatus = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    bossUserId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    playerUserId = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    // -2049 is ~(1 shl 11), so this clears bit 11 for the nickname parameter. The
                    // bit is cleared even when the value is JSON null, so an explicit null reaches
                    // the constructor in place of the default.
                    fieldMask0 = fieldMask0 and -2049
                }
                12 -> {
                    userAccount = nullableStringAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -4097
                }
                13 -> {
                    // userAvatar clears no bit, so bit 13 stays set; that is the 8192 inside the
                    // expected value 66856959.
                    userAvatar = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    gender = nullableIntAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -16385
                }
                15 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -32769
                }
                16 -> {
                    randomGiftInfo = nullableMessageRandomGiftInfoAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -65537
                }
                17 -> {
                    receivedGiftData = nullableMessageGiftInfoAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -131073
                }
                18 -> {
                    // Keys 18 to 25 clear no bits, which is why bits 18 to 25 (2^26 - 2^18 =
                    // 66846720) remain set in the expected fieldMask0.
                    audioUrl = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    audioLength = nullableIntAdapter.fromJson(reader)
                }
                20 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    dispatchId = nullableLongAdapter.fromJson(reader)
                }
                23 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    diamond = nullableIntAdapter.fromJson(reader)
                }
                25 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    graphicUrl = nullableStringAdapter.fromJson(reader)
                    // -67108865 is ~(1 shl 26); as everywhere in fieldMask0, the bit number equals
                    // the option index.
                    fieldMask0 = fieldMask0 and -67108865
                }
                27 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -134217729
                }
                28 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -268435457
                }
                29 -> {
                    targetColorText = nullableStringAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -536870913
                }
                30 -> {
                    sticker = nullableStickerExtraDataAdapter.fromJson(reader)
                    fieldMask0 = fieldMask0 and -1073741825
                }
                31 -> {
                    guildId = nullableStringAdapter.fromJson(reader)
                    // 0x7fffffff is ~(1 shl 31), the sign bit, because guild_id is parameter 31,
                    // the last one fieldMask0 can hold.
                    fieldMask0 = fieldMask0 and 0x7fffffff
                }
                32 -> {
                    guildInvitation = nullableGuildInvitationExtraDataAdapter.fromJson(reader)
                    // From parameter 32 on, bits go to fieldMask1: -2 clears bit 0 for guild, and
                    // the next two branches clear bit 1 (-3) and bit 2 (-5).
                    fieldMask1 = fieldMask1 and -2
                }
                33 -> {
                    couponDiscount = nullableIntAdapter.fromJson(reader)
                    fieldMask1 = fieldMask1 and -3
                }
                34 -> {
                    exclusiveDiscount = nullableIntAdapter.fromJson(reader)
                    fieldMask1 = fieldMask1 and -5
                }
                35 -> {
                    inviteId = nullableStringAdapter.fromJson(reader)
                }
                36 -> {
                    inviteStatusText = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    isRoomAlreadyCreated =
                        isRoomAlreadyCreatedAdapter.fromJson(reader)
                }
                38 -> {
                    isVisible =
                        isVisibleAdapter.fromJson(reader)
                }
                39 -> {
                    expirationTime = nullableStringAdapter.fromJson(reader)
                }
                40 -> {
                    messageToMyself = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    // The list adapter consumes a JSON null and returns null. Recording that
                    // instead of throwing lets the loop read the rest of the object, and the
                    // exception comes only after endObject.
                    val result = decorationMetaListAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "decorationMetaList",
                            "decorate_record",
                            reader,
                            errors,
                        )
                    } else {
                        decorationMetaList = result
                    }
                    // -513 clears bit 9, since decorate_record is parameter 41 = 32 + 9. The bit
                    // is cleared on the null path too, but then errors is non-empty and fromJson
                    // throws before either constructor runs.
                    fieldMask1 = fieldMask1 and -513
                }
                42 -> {
                    btnTitle = nullableStringAdapter.fromJson(reader)
                }
                43 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                }
                44 -> {
                    isBtnVisible = isBtnVisibleAdapter.fromJson(reader)
                }
                45 -> {
                    // affinity is parameter 45, bit 13 of fieldMask1, which no branch clears, so
                    // the expected -520 keeps it set.
                    likabilityPoints = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        // Closing the object before checking errors means that a thrown exception leaves the
        // reader just past this object.
        reader.endObject()
        // Any recorded error aborts the read, and the messages are joined one per line into a
        // single JsonDataException.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every property with a default value was present, so the primary constructor can be used.
        if (fieldMask0 == 66856959 && fieldMask1 == -520) {
            // 66856959 is -1 with bits 11, 12, 14 to 17 and 26 to 31 cleared (2047 + 8192 +
            // 66846720). -520 is -1 with bits 0, 1, 2 and 9 cleared (-1 - 519). Both hold only
            // when all sixteen tracked keys appeared. decorationMetaList!! cannot fail here,
            // because its bit is cleared only by reading decorate_record, and a null there has
            // already caused the throw above.
            return MessageExtraContent(
                id = id,
                unitPrice = unitPrice,
                quantity = quantity,
                skill = skillInfo,
                orderStatus = orderStatus,
                name = itemName,
                imageUrl = imageUrl,
                reviewStatus = reviewStatus,
                bossUserId = bossUserId,
                playerUserId = playerUserId,
                userId = userId,
                nickname = nickname,
                userAccount = userAccount,
                userAvatar = userAvatar,
                gender = gender,
                birthday = birthday,
                randomGiftInfo = randomGiftInfo,
                receivedGiftData = receivedGiftData,
                audioUrl = audioUrl,
                audioLength = audioLength,
                groupId = groupId,
                roomId = roomId,
                dispatchId = dispatchId,
                title = title,
                diamond = diamond,
                unit = unit,
                graphicUrl = graphicUrl,
                linkType = linkType,
                link = link,
                targetColorText = targetColorText,
                sticker = sticker,
                guildId = guildId,
                guildInvitation = guildInvitation,
                couponDiscount = couponDiscount,
                exclusiveDiscount = exclusiveDiscount,
                inviteId = inviteId,
                inviteStatusText = inviteStatusText,
                isRoomAlreadyCreated = isRoomAlreadyCreated,
                isVisible = isVisible,
                expirationTime = expirationTime,
                messageToMyself = messageToMyself,
                decorationMetaList = decorationMetaList!!,
                btnTitle = btnTitle,
                eventId = eventId,
                isBtnVisible = isBtnVisible,
                likabilityPoints = likabilityPoints,
            )
        }
        // Missing properties take their defaults through the synthetic default-arguments constructor.
        val defaultsConstructor = MessageExtraContent::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Int::class.javaObjectType,
            SimpleSkillData::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            MessageRandomGiftInfo::class.java,
            MessageGiftInfo::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            StickerExtraData::class.java,
            String::class.java,
            GuildInvitationExtraData::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        )
        // The looked-up parameter types list the forty-six property types, then the two masks as
        // primitive ints, then the DefaultConstructorMarker, which is passed as null. A mismatch
        // in count or order makes getDeclaredConstructor throw NoSuchMethodException, and a
        // failure inside the constructor arrives wrapped by reflection. Example: {"nickname":"a"}
        // leaves fieldMask0 at -2049, so nickname is taken as given while each tracked parameter
        // whose bit is still set takes its default.
        return defaultsConstructor.newInstance(
            id,
            unitPrice,
            quantity,
            skillInfo,
            orderStatus,
            itemName,
            imageUrl,
            reviewStatus,
            bossUserId,
            playerUserId,
            userId,
            nickname,
            userAccount,
            userAvatar,
            gender,
            birthday,
            randomGiftInfo,
            receivedGiftData,
            audioUrl,
            audioLength,
            groupId,
            roomId,
            dispatchId,
            title,
            diamond,
            unit,
            graphicUrl,
            linkType,
            link,
            targetColorText,
            sticker,
            guildId,
            guildInvitation,
            couponDiscount,
            exclusiveDiscount,
            inviteId,
            inviteStatusText,
            isRoomAlreadyCreated,
            isVisible,
            expirationTime,
            messageToMyself,
            decorationMetaList,
            btnTitle,
            eventId,
            isBtnVisible,
            likabilityPoints,
            fieldMask0,
            fieldMask1,
            null,
        )
    }

    /**
     * Writes every property, null or not, in the same order as options. Whether names with null
     * values survive in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageExtraContent?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The null check above comes first, so nothing is written for a null object and the writer
        // is left untouched.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("unit_price")
        nullableLongAdapter.toJson(writer, value_.unitPrice)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("skill_info")
        nullableSimpleSkillDataAdapter.toJson(writer, value_.skill)
        writer.name("order_status")
        nullableIntAdapter.toJson(writer, value_.orderStatus)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("review_status")
        nullableIntAdapter.toJson(writer, value_.reviewStatus)
        writer.name("boss_user_id")
        nullableStringAdapter.toJson(writer, value_.bossUserId)
        writer.name("companion_user_id")
        nullableStringAdapter.toJson(writer, value_.playerUserId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.userAccount)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.userAvatar)
        writer.name("sex")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("random_gift_info")
        nullableMessageRandomGiftInfoAdapter.toJson(writer, value_.randomGiftInfo)
        writer.name("receive_gift_info")
        nullableMessageGiftInfoAdapter.toJson(writer, value_.receivedGiftData)
        writer.name("voice_url")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("voice_len")
        nullableIntAdapter.toJson(writer, value_.audioLength)
        writer.name("group_id")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("dispatch_id")
        nullableLongAdapter.toJson(writer, value_.dispatchId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("diamond")
        nullableIntAdapter.toJson(writer, value_.diamond)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.graphicUrl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.linkType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.targetColorText)
        writer.name("sticker")
        nullableStickerExtraDataAdapter.toJson(writer, value_.sticker)
        writer.name("guild_id")
        nullableStringAdapter.toJson(writer, value_.guildId)
        writer.name("guild")
        nullableGuildInvitationExtraDataAdapter.toJson(writer, value_.guildInvitation)
        writer.name("coupon_discount")
        nullableIntAdapter.toJson(writer, value_.couponDiscount)
        writer.name("companion_discount")
        nullableIntAdapter.toJson(writer, value_.exclusiveDiscount)
        writer.name("invite_id")
        nullableStringAdapter.toJson(writer, value_.inviteId)
        writer.name("invite_status")
        nullableStringAdapter.toJson(writer, value_.inviteStatusText)
        writer.name("have_room")
        isRoomAlreadyCreatedAdapter.toJson(writer, value_.isRoomAlreadyCreated)
        writer.name("visible")
        isVisibleAdapter.toJson(writer, value_.isVisible)
        writer.name("expiration_time")
        nullableStringAdapter.toJson(writer, value_.expirationTime)
        writer.name("message_to_myself")
        nullableStringAdapter.toJson(writer, value_.messageToMyself)
        writer.name("decorate_record")
        // decorate_record goes through the non-null list adapter, the one value here not declared
        // nullable.
        decorationMetaListAdapter.toJson(writer, value_.decorationMetaList)
        writer.name("btn_title")
        nullableStringAdapter.toJson(writer, value_.btnTitle)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("btn_visible")
        isBtnVisibleAdapter.toJson(writer, value_.isBtnVisible)
        writer.name("affinity")
        nullableIntAdapter.toJson(writer, value_.likabilityPoints)
        // Closes the object opened by beginObject; each name above is followed by exactly one
        // value, as the writer requires.
        writer.endObject()
    }
}
