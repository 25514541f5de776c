/*
 * Describes one review label: an integer ID and count, plus a name and a second name from name_en,
 * all required, with keys shared by Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SkillReviewLabel(
    @Json(name = "label_id") @SerialName("label_id")
    val labelId: Int,
    @Json(name = "name") @SerialName("name")
    val labelName: String,
    @Json(name = "name_en") @SerialName("name_en")
    val labelNameEnglish: String,
    @Json(name = "count") @SerialName("count")
    val labelCount: Int
)
