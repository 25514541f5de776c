/*
 * Describes a sticker with static, end and animated image strings plus a random flag, readable by
 * both Moshi and kotlinx.serialization. id has no SerialName, so kotlinx uses the property name.
 * The Boolean field carries BooleanType and is read by kotlinx through BooleanSerializer.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class StickerExtraData(
    @Json(name = "id") val id: String,
    @Json(name = "sticker_name") @SerialName("sticker_name") val stickerName: String,
    @Json(name = "sticker_img") @SerialName("sticker_img") val stickerImg: String,
    @Json(name = "sticker_end_img") @SerialName("sticker_end_img") val stickerEndImg: String,
    @Json(name = "sticker_animate") @SerialName("sticker_animate") val stickerAnim: String,
    @BooleanType @Json(name = "is_random_sticker") @Serializable(with = BooleanSerializer::class) @SerialName("is_random_sticker") val isRandomSticker: Boolean
)
