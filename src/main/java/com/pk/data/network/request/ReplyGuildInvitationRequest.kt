/*
 * Request body answering a guild invitation by invite_id. agree carries no SerialName, so kotlinx
 * uses the property name, which matches the Moshi key.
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
data class ReplyGuildInvitationRequest(
    @Json(name = "invite_id") @SerialName("invite_id") val id: String,
    @BooleanType @Json(name = "agree") @Serializable(with = BooleanSerializer::class) val agree: Boolean
)
