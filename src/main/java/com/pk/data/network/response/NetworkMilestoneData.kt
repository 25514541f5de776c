/*
 * Describes one milestone for both Moshi and kotlinx.serialization, giving each property the same
 * JSON key under both annotations. id, name, image and cover_img are required, and the other four
 * default to null when absent.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.MilestoneStatusQualifier
import com.pk.data.serialize.MilestoneStatus
import com.pk.data.serialize.MilestoneStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * status goes through MilestoneStatusQualifier in Moshi and MilestoneStatusSerializer in
 * kotlinx.serialization, so any change to its wire format has to be made in both places.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NetworkMilestoneData(
    @Json(name = "id") @SerialName("id") val id: String,
    @Json(name = "name") @SerialName("name") val name: String,
    @Json(name = "image") @SerialName("image") val image: String,
    @Json(name = "cover_img") @SerialName("cover_img") val coverImg: String,
    @Json(name = "mission_description") @SerialName("mission_description") val missionDescription: String? = null,
    @MilestoneStatusQualifier @Json(name = "status") @Serializable(with = MilestoneStatusSerializer::class) @SerialName("status") val status: MilestoneStatus? = null,
    @Json(name = "score") @SerialName("score") val score: Int? = null,
    @Json(name = "threshold") @SerialName("threshold") val threshold: Int? = null,
)
