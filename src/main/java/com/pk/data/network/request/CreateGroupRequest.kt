/*
 * Request body for creating a group, mapped for both Moshi and kotlinx.serialization. Only
 * wall_paper may be omitted, with customBg defaulting to null. isPrivateGroup is encoded by the
 * BooleanType-qualified Moshi adapter and by BooleanSerializer.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CreateGroupRequest(
    @Json(name = "title") val title: String,
    @Json(name = "cover") val cover: String,
    @Json(name = "topic") val topic: String,
    @Json(name = "announcement") val announcement: String,
    @Json(name = "subtitle") @SerialName("subtitle") val talkTopic: String,
    @Json(name = "wall_paper") @SerialName("wall_paper") val customBg: String? = null,
    @BooleanType
    @Json(name = "is_apply_audit") @Serializable(with = BooleanSerializer::class) @SerialName("is_apply_audit") val isPrivateGroup: Boolean,
)
