package com.pk.data.network.response

import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so the generated adapter rejects a payload that lacks any of
 * them.
 */
@JsonClass(generateAdapter = true)
data class NetworkSimpleGacha(
        @Json(name = "id")
        val id: Int,

        @GachaTypeAnnotation
        @Json(name = "color_id")
        val gachaType: GachaType,

        @Json(name = "treasure_box_threshold")
        val treasureBoxThreshold: Int,
)
