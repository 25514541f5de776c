package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyGuildInvitationRequest(
    @Json(name = "invite_id") val id: String,
    @BooleanType @Json(name = "agree") val agree: Boolean
)
