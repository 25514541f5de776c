package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DecorationMeta2

/**
 * Moshi builds the adapter for this class, and every field except giftType may be absent or null
 * in the payload.
 */
@JsonClass(generateAdapter = true)
data class RoomMessageExtraContentData(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "sticker")
    val sticker: StickerExtraData? = null,

    @Json(name = "gift_name")
    val giftName: String? = null,

    @Json(name = "gift_id")
    val giftId: String? = null,

    @GiftType
    @Json(name = "gift_type")
    val giftType: GiftCategory = GiftCategory.UNDEFINE,

    @Json(name = "number")
    val quantity: Int? = null,

    @Json(name = "gift_sender")
    val giftSender: GiftMessageUserData? = null,

    @Json(name = "random_gift_info")
    val randomGiftInfo: RoomMessageRandomGiftInfo? = null,

    @Json(name = "gift_receiver")
    val giftReceiverList: List<GiftMessageUserData>? = null,

    @Json(name = "receive_gift")
    val receivedGiftDataList: List<GiftData>? = null,

    @OptionalBooleanType
    @Json(name = "is_send_to_all_seat")
    val isSentToAll: Boolean? = null,

    @Json(name = "img_url")
    val imageUrl: String? = null,

    @MediaResourceType
    @Json(name = "animate_type")
    val animateType: MediaFormat? = null,

    @Json(name = "animate_url")
    val animateUrl: String? = null,

    @Json(name = "skill_name")
    val skillName: String? = null,

    @Json(name = "affinity")
    val likabilityPoints: Int? = 0,

    @Json(name = "decorate_record")
    val decorationMetaList: List<DecorationMeta>? = emptyList(),

    @Transient
    val decorationResMap: Map<DecorationCategory, DecorationMeta2>? = emptyMap()
)
