package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property is userId, but it goes over the wire as new_member_id.
 */
@JsonClass(generateAdapter = true)
data class GuildInvitationRequest(
    @Json(name="new_member_id")
    val userId: String
)
