/*
 * Request body whose token property is named code on the wire, with platform defaulting to the
 * literal PLATFORM and inviteUserId to null.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class LineLoginRequest(
    @Json(name = "code") @SerialName("code") val token: String,
    @Json(name = "platform") val platform: String = "PLATFORM",
    @Json(name = "invite_user_id") @SerialName("invite_user_id") val inviteUserId: String? = null,
)
