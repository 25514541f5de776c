package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds RemoveGuildMemberRequestJsonAdapter; userId goes on the wire as
 * "member_id".
 */
@JsonClass(generateAdapter = true)
data class RemoveGuildMemberRequest(
    @Json(name = "member_id") val userId: String
)
