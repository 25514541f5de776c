/*
 * Holds a gacha's id, type and treasure box threshold, annotated for both Moshi and
 * kotlinx.serialization with the same JSON keys. Both map color_id to gachaType, Moshi through the
 * GachaTypeAnnotation qualifier and kotlinx through GachaTypeSerializer. No property has a
 * default, so all three keys are required.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.GachaTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkSimpleGacha(
        @SerialName("id")
        @Json(name = "id")
        val id: Int,

        @GachaTypeAnnotation
        @Serializable(with = GachaTypeSerializer::class)
        @SerialName("color_id")
        @Json(name = "color_id")
        val gachaType: GachaType,

        @SerialName("treasure_box_threshold")
        @Json(name = "treasure_box_threshold")
        val treasureBoxThreshold: Int,
)
