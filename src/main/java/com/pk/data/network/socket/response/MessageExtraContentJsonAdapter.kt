package com.pk.data.network.socket.response

import b30.h_2

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.GuildInvitationExtraData
import com.pk.data.network.response.SimpleSkillData
import com.pk.data.network.response.StickerExtraData
import com.pk.data.serialize.OptionalBooleanType

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.i0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes MessageExtraContent for the socket message JSON. Every property is nullable
 * except decorationMetaList, which may be absent from the JSON but never null when present.
 */
internal class MessageExtraContentJsonAdapter(moshi: e0_2) : s_2<MessageExtraContent>() {

    /**
     * The option order fixes the index that O returns, and the `when` in c relies on it. Index 0
     * is "id" and 45 is "affinity". Inserting or reordering a name shifts every later branch, so
     * the branches and the mask bits must move with it.
     */
    private val options = w_2.a_2.a(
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
     * The Long, Int and String adapters are shared across several fields. The trailing name passed
     * to d only labels the adapter and does not pick the JSON key.
     */
    private val nullableLongAdapter: s_2<Long?> = moshi.d(Long::class.javaObjectType, emptySet(), "id")

    private val nullableIntAdapter: s_2<Int?> = moshi.d(Int::class.javaObjectType, emptySet(), "quantity")

    private val nullableSimpleSkillDataAdapter: s_2<SimpleSkillData?> = moshi.d(SimpleSkillData::class.java, emptySet(), "skill")

    private val nullableStringAdapter: s_2<String?> = moshi.d(String::class.java, emptySet(), "name")

    private val nullableMessageRandomGiftInfoAdapter: s_2<MessageRandomGiftInfo?> = moshi.d(MessageRandomGiftInfo::class.java, emptySet(), "randomGiftInfo")

    private val nullableMessageGiftInfoAdapter: s_2<MessageGiftInfo?> = moshi.d(MessageGiftInfo::class.java, emptySet(), "receivedGiftData")

    private val nullableStickerExtraDataAdapter: s_2<StickerExtraData?> = moshi.d(StickerExtraData::class.java, emptySet(), "sticker")

    private val nullableGuildInvitationExtraDataAdapter: s_2<GuildInvitationExtraData?> = moshi.d(GuildInvitationExtraData::class.java, emptySet(), "guildInvitation")

    /**
     * These three Boolean adapters carry the OptionalBooleanType qualifier, so have_room, visible
     * and btn_visible are read and written through that qualifier's adapter rather than the plain
     * Boolean one.
     */
    private val isRoomAlreadyCreatedAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isRoomAlreadyCreated")

    private val isVisibleAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isVisible")

    /**
     * This list adapter is not nullable. A JSON null for decorate_record is reported as an error
     * in c instead of being stored.
     */
    private val decorationMetaListAdapter: s_2<List<DecorationMeta>> = moshi.d(
        i0_2.d(List::class.java, DecorationMeta::class.java),
        emptySet(),
        "decorationMetaList",
    )

    private val isBtnVisibleAdapter: s_2<Boolean?> = moshi.d(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isBtnVisible")

    override fun toString(): String = "GeneratedJsonAdapter(MessageExtraContent)"

    /**
     * Builds a MessageExtraContent from one JSON object. It throws if decorate_record is null.
     */
    override fun c(reader: w_2): MessageExtraContent {
        var errors: Set<String> = emptySet()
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
        // Bits 0–31 of fieldMask0 map to constructor parameters 0–31, and bits 0–13 of fieldMask1
        // to parameters 32–45. Only parameters with defaults ever have their bit cleared.
        var fieldMask1 = -1
        reader.c()
        while (reader.q()) {
            // Returns -1 for a key not in options.
            val i2 = reader.O(options)
            if (i2 == -1) {
                // Drops an unknown key and its value so the loop stays aligned on the next name.
                reader.R()
                reader.S()
                continue
            }
            when (i2) {
                0 -> {
                    id = nullableLongAdapter.c(reader)
                }
                1 -> {
                    unitPrice = nullableLongAdapter.c(reader)
                }
                2 -> {
                    quantity = nullableIntAdapter.c(reader)
                }
                3 -> {
                    skillInfo = nullableSimpleSkillDataAdapter.c(reader)
                }
                4 -> {
                    orderStatus = nullableIntAdapter.c(reader)
                }
                5 -> {
                    itemName = nullableStringAdapter.c(reader)
                }
                6 -> {
                    imageUrl = nullableStringAdapter.c(reader)
                }
                7 -> {
                    reviewStatus = nullableIntAdapter.c(reader)
                }
                8 -> {
                    bossUserId = nullableStringAdapter.c(reader)
                }
                9 -> {
                    playerUserId = nullableStringAdapter.c(reader)
                }
                10 -> {
                    userId = nullableStringAdapter.c(reader)
                }
                11 -> {
                    nickname = nullableStringAdapter.c(reader)
                    // Clears bit 11 (nickname is parameter 11). Each AND below clears the bit
                    // equal to the parameter index, e.g. -2049 is ~(1 shl 11).
                    fieldMask0 = fieldMask0 and -2049
                }
                12 -> {
                    userAccount = nullableStringAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -4097
                }
                13 -> {
                    userAvatar = nullableStringAdapter.c(reader)
                }
                14 -> {
                    gender = nullableIntAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -16385
                }
                15 -> {
                    birthday = nullableStringAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -32769
                }
                16 -> {
                    randomGiftInfo = nullableMessageRandomGiftInfoAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -65537
                }
                17 -> {
                    receivedGiftData = nullableMessageGiftInfoAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -131073
                }
                18 -> {
                    audioUrl = nullableStringAdapter.c(reader)
                }
                19 -> {
                    audioLength = nullableIntAdapter.c(reader)
                }
                20 -> {
                    groupId = nullableStringAdapter.c(reader)
                }
                21 -> {
                    roomId = nullableStringAdapter.c(reader)
                }
                22 -> {
                    dispatchId = nullableLongAdapter.c(reader)
                }
                23 -> {
                    title = nullableStringAdapter.c(reader)
                }
                24 -> {
                    diamond = nullableIntAdapter.c(reader)
                }
                25 -> {
                    unit = nullableStringAdapter.c(reader)
                }
                26 -> {
                    graphicUrl = nullableStringAdapter.c(reader)
                    // Bits 26 through 31 (img, type, link, text, sticker, guild_id) are cleared
                    // here and in the next five branches. 0x7fffffff clears bit 31.
                    fieldMask0 = fieldMask0 and -67108865
                }
                27 -> {
                    linkType = nullableStringAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -134217729
                }
                28 -> {
                    link = nullableStringAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -268435457
                }
                29 -> {
                    targetColorText = nullableStringAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -536870913
                }
                30 -> {
                    sticker = nullableStickerExtraDataAdapter.c(reader)
                    fieldMask0 = fieldMask0 and -1073741825
                }
                31 -> {
                    guildId = nullableStringAdapter.c(reader)
                    fieldMask0 = fieldMask0 and 0x7fffffff
                }
                32 -> {
                    guildInvitation = nullableGuildInvitationExtraDataAdapter.c(reader)
                    // Parameters 32, 33 and 34 continue in fieldMask1 at bits 0, 1 and 2.
                    fieldMask1 = fieldMask1 and -2
                }
                33 -> {
                    couponDiscount = nullableIntAdapter.c(reader)
                    fieldMask1 = fieldMask1 and -3
                }
                34 -> {
                    exclusiveDiscount = nullableIntAdapter.c(reader)
                    fieldMask1 = fieldMask1 and -5
                }
                35 -> {
                    inviteId = nullableStringAdapter.c(reader)
                }
                36 -> {
                    inviteStatusText = nullableStringAdapter.c(reader)
                }
                37 -> {
                    isRoomAlreadyCreated =
                        isRoomAlreadyCreatedAdapter.c(reader)
                }
                38 -> {
                    isVisible =
                        isVisibleAdapter.c(reader)
                }
                39 -> {
                    expirationTime = nullableStringAdapter.c(reader)
                }
                40 -> {
                    messageToMyself = nullableStringAdapter.c(reader)
                }
                41 -> {
                    // A null here is collected in errors, not stored, so decorationMetaList stays
                    // null and the throw after the loop fires.
                    val result = decorationMetaListAdapter.c(reader)
                    if (result == null) {
                        errors = r_2.a(
                            "decorationMetaList",
                            "decorate_record",
                            reader,
                            errors,
                        )
                    } else {
                        decorationMetaList = result
                    }
                    // Clears fieldMask1 bit 9 (parameter 41) even after a null, because the error
                    // path throws before the mask is used.
                    fieldMask1 = fieldMask1 and -513
                }
                42 -> {
                    btnTitle = nullableStringAdapter.c(reader)
                }
                43 -> {
                    eventId = nullableStringAdapter.c(reader)
                }
                44 -> {
                    isBtnVisible = isBtnVisibleAdapter.c(reader)
                }
                45 -> {
                    likabilityPoints = nullableIntAdapter.c(reader)
                }
            }
        }
        // Must come before the error check so the object is fully consumed even when parsing
        // fails.
        reader.j()
        // All collected problems are reported together, one per line.
        if (errors.isNotEmpty()) {
            throw m_2(errors.joinToString("\n"))
        }
        // Every property with a default value was present, so the primary constructor can be used.
        if (fieldMask0 == 66856959 && fieldMask1 == -520) {
            // decorationMetaList is non-null here because bit 9 is cleared only when
            // decorate_record was read, and a null value already threw.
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
        // The two masks go in as the bit sets of parameters to replace with defaults: a still-set
        // bit means the value passed is ignored. The trailing null fills the
        // DefaultConstructorMarker slot. The parameter types above must match the constructor's
        // declared order exactly or getDeclaredConstructor fails.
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
     * Writes every property, including nulls, in the same key order as options. A null value_
     * itself is rejected.
     */
    override fun g(writer: b0_2, value_: MessageExtraContent?) {
        if (value_ == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("id")
        nullableLongAdapter.g(writer, value_.id)
        writer.u("unit_price")
        nullableLongAdapter.g(writer, value_.unitPrice)
        writer.u("number")
        nullableIntAdapter.g(writer, value_.quantity)
        writer.u("skill_info")
        nullableSimpleSkillDataAdapter.g(writer, value_.skill)
        writer.u("order_status")
        nullableIntAdapter.g(writer, value_.orderStatus)
        writer.u("name")
        nullableStringAdapter.g(writer, value_.name)
        writer.u("img_url")
        nullableStringAdapter.g(writer, value_.imageUrl)
        writer.u("review_status")
        nullableIntAdapter.g(writer, value_.reviewStatus)
        writer.u("boss_user_id")
        nullableStringAdapter.g(writer, value_.bossUserId)
        writer.u("companion_user_id")
        nullableStringAdapter.g(writer, value_.playerUserId)
        writer.u("user_id")
        nullableStringAdapter.g(writer, value_.userId)
        writer.u("nickname")
        nullableStringAdapter.g(writer, value_.nickname)
        writer.u("username")
        nullableStringAdapter.g(writer, value_.userAccount)
        writer.u("avatar")
        nullableStringAdapter.g(writer, value_.userAvatar)
        writer.u("sex")
        nullableIntAdapter.g(writer, value_.gender)
        writer.u("birthday")
        nullableStringAdapter.g(writer, value_.birthday)
        writer.u("random_gift_info")
        nullableMessageRandomGiftInfoAdapter.g(writer, value_.randomGiftInfo)
        writer.u("receive_gift_info")
        nullableMessageGiftInfoAdapter.g(writer, value_.receivedGiftData)
        writer.u("voice_url")
        nullableStringAdapter.g(writer, value_.audioUrl)
        writer.u("voice_len")
        nullableIntAdapter.g(writer, value_.audioLength)
        writer.u("group_id")
        nullableStringAdapter.g(writer, value_.groupId)
        writer.u("room_id")
        nullableStringAdapter.g(writer, value_.roomId)
        writer.u("dispatch_id")
        nullableLongAdapter.g(writer, value_.dispatchId)
        writer.u("title")
        nullableStringAdapter.g(writer, value_.title)
        writer.u("diamond")
        nullableIntAdapter.g(writer, value_.diamond)
        writer.u("unit")
        nullableStringAdapter.g(writer, value_.unit)
        writer.u("img")
        nullableStringAdapter.g(writer, value_.graphicUrl)
        writer.u("type")
        nullableStringAdapter.g(writer, value_.linkType)
        writer.u("link")
        nullableStringAdapter.g(writer, value_.link)
        writer.u("text")
        nullableStringAdapter.g(writer, value_.targetColorText)
        writer.u("sticker")
        nullableStickerExtraDataAdapter.g(writer, value_.sticker)
        writer.u("guild_id")
        nullableStringAdapter.g(writer, value_.guildId)
        writer.u("guild")
        nullableGuildInvitationExtraDataAdapter.g(writer, value_.guildInvitation)
        writer.u("coupon_discount")
        nullableIntAdapter.g(writer, value_.couponDiscount)
        writer.u("companion_discount")
        nullableIntAdapter.g(writer, value_.exclusiveDiscount)
        writer.u("invite_id")
        nullableStringAdapter.g(writer, value_.inviteId)
        writer.u("invite_status")
        nullableStringAdapter.g(writer, value_.inviteStatusText)
        writer.u("have_room")
        isRoomAlreadyCreatedAdapter.g(writer, value_.isRoomAlreadyCreated)
        writer.u("visible")
        isVisibleAdapter.g(writer, value_.isVisible)
        writer.u("expiration_time")
        nullableStringAdapter.g(writer, value_.expirationTime)
        writer.u("message_to_myself")
        nullableStringAdapter.g(writer, value_.messageToMyself)
        writer.u("decorate_record")
        // decorationMetaList is non-null in the model, so the non-null list adapter is used
        // directly.
        decorationMetaListAdapter.g(writer, value_.decorationMetaList)
        writer.u("btn_title")
        nullableStringAdapter.g(writer, value_.btnTitle)
        writer.u("event_id")
        nullableStringAdapter.g(writer, value_.eventId)
        writer.u("btn_visible")
        isBtnVisibleAdapter.g(writer, value_.isBtnVisible)
        writer.u("affinity")
        nullableIntAdapter.g(writer, value_.likabilityPoints)
        writer.s()
    }
}
