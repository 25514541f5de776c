/*
 * Request body answering a guild application for the user in user_id. agree is handled by the
 * BooleanType qualifier for Moshi and by BooleanSerializer for kotlinx.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ReplyGuildApplicationRequest(
    @Json(name = "user_id") @SerialName("user_id") val userId: String,
    @BooleanType @Json(name = "agree") @SerialName("agree") @Serializable(with = BooleanSerializer::class) val agree: Boolean
)
