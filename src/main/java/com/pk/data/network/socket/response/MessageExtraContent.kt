/*
 * Describes the extra payload attached to a socket message and flattens it into a
 * MessageDataModel. The payload can carry order details, user profile fields, gift, voice, room,
 * link, sticker, guild invitation, discount and invite data. It can be decoded with either Moshi
 * or kotlinx.serialization, so each property carries a key annotation for both libraries. Any
 * field can be absent or null, and callers are expected to check the fields that matter for the
 * message kind. toDataModel does no validation or computation; it copies top-level values and
 * pulls values out of the nested objects with safe calls.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.MessageDataModel
import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.GuildInvitationExtraData
import com.pk.data.network.response.SimpleSkillData
import com.pk.data.network.response.StickerExtraData
import com.pk.data.serialize.GuildInvitationStateAdapter
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class MessageExtraContent(
    @Json(name = "id")
    val id: Long?,

    @Json(name = "unit_price")
    @SerialName("unit_price") val unitPrice: Long?,

    @Json(name = "number")
    @SerialName("number") val quantity: Int?,

    @Json(name = "skill_info")
    @SerialName("skill_info") val skill: SimpleSkillData?,

    @Json(name = "order_status")
    @SerialName("order_status") val orderStatus: Int?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "img_url")
    @SerialName("img_url") val imageUrl: String?,

    @Json(name = "review_status")
    @SerialName("review_status") val reviewStatus: Int?,

    @Json(name = "boss_user_id")
    @SerialName("boss_user_id") val bossUserId: String?,

    @Json(name = "companion_user_id")
    @SerialName("companion_user_id") val playerUserId: String?,

    @Json(name = "user_id")
    @SerialName("user_id") val userId: String?,

    @Json(name = "nickname")
    val nickname: String? = null,

    @Json(name = "username")
    @SerialName("username") val userAccount: String? = null,

    @Json(name = "avatar")
    @SerialName("avatar") val userAvatar: String?,

    @Json(name = "sex")
    @SerialName("sex") val gender: Int? = null,

    @Json(name = "birthday")
    val birthday: String? = null,

    @Json(name = "random_gift_info")
    @SerialName("random_gift_info") val randomGiftInfo: MessageRandomGiftInfo? = null,

    @Json(name = "receive_gift_info")
    @SerialName("receive_gift_info") val receivedGiftData: MessageGiftInfo? = null,

    @Json(name = "voice_url")
    @SerialName("voice_url") val audioUrl: String?,

    @Json(name = "voice_len")
    @SerialName("voice_len") val audioLength: Int?,

    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String?,

    @Json(name = "room_id")
    @SerialName("room_id") val roomId: String?,

    @Json(name = "dispatch_id")
    @SerialName("dispatch_id") val dispatchId: Long?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "diamond")
    val diamond: Int?,

    @Json(name = "unit")
    val unit: String?,

    @Json(name = "img")
    @SerialName("img") val graphicUrl: String? = null,

    @Json(name = "type")
    @SerialName("type") val linkType: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "text")
    @SerialName("text") val targetColorText: String? = null,

    @Json(name = "sticker")
    val sticker: StickerExtraData? = null,

    @Json(name = "guild_id")
    @SerialName("guild_id") val guildId: String? = null,

    @Json(name = "guild")
    @SerialName("guild") val guildInvitation: GuildInvitationExtraData? = null, // 公会邀请

    @Json(name = "coupon_discount")
    @SerialName("coupon_discount") val couponDiscount: Int? = null,

    @Json(name = "companion_discount")
    @SerialName("companion_discount") val exclusiveDiscount: Int? = null,

    @Json(name = "invite_id")
    @SerialName("invite_id") val inviteId: String?,

    @Json(name = "invite_status")
    @SerialName("invite_status") val inviteStatusText: String?,

    @OptionalBooleanType
    @Json(name = "have_room")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("have_room") val isRoomAlreadyCreated: Boolean?,

    @OptionalBooleanType
    @Json(name = "visible")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("visible") val isVisible: Boolean?,

    @Json(name = "expiration_time")
    @SerialName("expiration_time") val expirationTime: String?,

    @Json(name = "message_to_myself")
    @SerialName("message_to_myself") val messageToMyself: String?,

    @Json(name = "decorate_record")
    @SerialName("decorate_record") val decorationMetaList: List<DecorationMeta> = emptyList(),

    @Json(name = "btn_title")
    @SerialName("btn_title") val btnTitle: String?,

    @Json(name = "event_id")
    @SerialName("event_id") val eventId: String?,

    @OptionalBooleanType
    @Json(name = "btn_visible")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("btn_visible") val isBtnVisible: Boolean?,

    @Json(name = "affinity")
    @SerialName("affinity") val likabilityPoints: Int?,
) {
    // Flattens the nested skill, gift, sticker and guild data into one model
    fun toDataModel() = MessageDataModel(
        itemId = id,
        quantity = quantity,
        itemName = name,
        imageUrl = imageUrl,
        unitPrice = unitPrice,
        skillName = skill?.name,
        unit = skill?.unit,
        skillSquareAppIcon = skill?.squareAppIcon,
        orderStatus = orderStatus,
        userId = userId,
        nickname = nickname,
        userAccount = userAccount,
        userAvatar = userAvatar,
        gender = gender,
        birthday = birthday,
        audioUrl = audioUrl,
        audioLength = audioLength,
        dispatchId = dispatchId,
        roomId = roomId,
        groupId = groupId,
        title = title,
        diamond = diamond,
        unitText = unit,
        graphicUrl = graphicUrl,
        link = link,
        linkType = linkType,
        targetColorText = targetColorText,
        randomGiftName = randomGiftInfo?.name,
        randomGiftImgType = randomGiftInfo?.imgType,
        randomGiftImgUrl = randomGiftInfo?.imgUrl,
        receivedGiftName = receivedGiftData?.name,
        receivedGiftImgUrl = receivedGiftData?.imgUrl,
        receivedGiftImgType = receivedGiftData?.imgType,
        receivedGiftNumber = receivedGiftData?.number,
        stickerId = sticker?.id,
        stickerName = sticker?.stickerName,
        stickerEndImg = sticker?.stickerEndImg,
        stickerAnim = sticker?.stickerAnim,
        isRandomSticker = sticker?.isRandomSticker,
        invitationId = guildInvitation?.invitationId,
        targetGuildId = guildInvitation?.guildId,
        sourceGuildId = guildId,
        guildName = guildInvitation?.guildName,
        guildIcon = guildInvitation?.guildIcon,
        guildInvitationState = guildInvitation?.invitationState?.let {
            // The invitation state is stored as the output of GuildInvitationStateAdapter.toJson
            // rather than as the decoded state object. let means the adapter runs only when both
            // guild and its state are present; otherwise the model field is null. Two other fields
            // in this mapping pair values from different levels of the payload. First,
            // sourceGuildId comes from the top-level guild_id, while targetGuildId comes from the
            // nested guild object. Second, unit is taken from skill_info, while unitText comes
            // from the top-level unit key.
            GuildInvitationStateAdapter.toJson(
                it
            )
        },
        guildExpiredTime = guildInvitation?.expiredTime,
        guildExtraMessage = guildInvitation?.extraMessage,
        couponDiscount = couponDiscount,
        exclusiveDiscount = exclusiveDiscount,
        inviteId = inviteId,
        inviteStatusText = inviteStatusText,
        isRoomAlreadyCreated = isRoomAlreadyCreated,
        isVisible = isVisible,
        expirationTime = expirationTime,
        messageToMyself = messageToMyself,
        decorationMetaList = decorationMetaList,
        btnTitle = btnTitle,
        eventId = eventId,
        isBtnVisible = isBtnVisible,
        likabilityPoints = likabilityPoints,
    )
} // 该Model类使用Moshi和反序列化拼装成其他类
