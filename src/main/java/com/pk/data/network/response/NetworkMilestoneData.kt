package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.MilestoneStatusQualifier
import com.pk.data.serialize.MilestoneStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, name, image and cover_img are non-null and must be present. The other four may be absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class NetworkMilestoneData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "cover_img") val coverImg: String,
    @Json(name = "mission_description") val missionDescription: String?,
    @MilestoneStatusQualifier @Json(name = "status") val status: MilestoneStatus?,
    @Json(name = "score") val score: Int?,
    @Json(name = "threshold") val threshold: Int?,
)
