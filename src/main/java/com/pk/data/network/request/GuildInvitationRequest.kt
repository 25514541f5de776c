/*
 * Holds userId as a required string under the JSON name new_member_id for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GuildInvitationRequest(
    @Json(name="new_member_id") @SerialName("new_member_id")
    val userId: String
)
