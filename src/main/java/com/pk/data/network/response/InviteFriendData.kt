/*
 * Pairs a count with the list of invited friends under the JSON keys "count" and "detail".
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteFriendData(
    @Json(name = "count") val count: Int,
    @Json(name = "detail") val inviteList: List<InviteFriend>
)
