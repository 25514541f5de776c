/*
 * Holds the extra payload of a room message: sticker, gift details with sender and receivers,
 * image and animation resources, a skill name, affinity points and decoration records. Each JSON
 * key is declared for Moshi through @Json and, for most fields, for kotlinx.serialization through
 * @SerialName. The gift type, the optional boolean and the animation format use custom
 * serializers. Absent keys fall back to the constructor defaults.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.GiftCategory
import com.pk.data.serialize.GiftCategorySerializer
import com.pk.data.serialize.GiftType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.ResourceFormatSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DecorationResDecodedData

/**
 * Some property names differ from their keys: quantity comes from number, likabilityPoints from
 * affinity and isSentToAll from is_send_to_all_seat. Only giftType is non-null, defaulting to
 * UNDEFINE. Affinity defaults to 0 and decorate_record to an empty list, but both stay nullable,
 * so an explicit JSON null can replace those defaults. decorationResMap has no JSON key, and the
 * Moshi adapter never passes it, so decoded objects keep its empty-map default.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RoomMessageExtraContentData(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "sticker")
    val sticker: StickerExtraData? = null,

    @Json(name = "gift_name")
    @SerialName("gift_name") val giftName: String? = null,

    @Json(name = "gift_id")
    @SerialName("gift_id") val giftId: String? = null,

    @GiftType
    @Json(name = "gift_type")
    @Serializable(with = GiftCategorySerializer::class) @SerialName("gift_type") val giftType: GiftCategory = GiftCategory.UNDEFINE,

    @Json(name = "number")
    @SerialName("number") val quantity: Int? = null,

    @Json(name = "gift_sender")
    @SerialName("gift_sender") val giftSender: GiftMessageUserData? = null,

    @Json(name = "random_gift_info")
    @SerialName("random_gift_info") val randomGiftInfo: RoomMessageRandomGiftInfo? = null,

    @Json(name = "gift_receiver")
    @SerialName("gift_receiver") val giftReceiverList: List<GiftMessageUserData>? = null,

    @Json(name = "receive_gift")
    @SerialName("receive_gift") val receivedGiftDataList: List<GiftData>? = null,

    @OptionalBooleanType
    @Json(name = "is_send_to_all_seat")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_send_to_all_seat") val isSentToAll: Boolean? = null,

    @Json(name = "img_url")
    @SerialName("img_url") val imageUrl: String? = null,

    @MediaResourceType
    @Json(name = "animate_type")
    @Serializable(with = ResourceFormatSerializer::class) @SerialName("animate_type") val animateType: MediaFormat? = null,

    @Json(name = "animate_url")
    @SerialName("animate_url") val animateUrl: String? = null,

    @Json(name = "skill_name")
    @SerialName("skill_name") val skillName: String? = null,

    @Json(name = "affinity")
    @SerialName("affinity") val likabilityPoints: Int? = 0,

    @Json(name = "decorate_record")
    @SerialName("decorate_record") val decorationMetaList: List<DecorationMeta>? = emptyList(),

    @Transient
    val decorationResMap: Map<DecorationCategory, DecorationResDecodedData>? = emptyMap()
)
