/*
 * Holds inviteCode as a required string under the JSON name invite_code for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class InviteCodeRequest(
    @Json(name = "invite_code") @SerialName("invite_code")
    val inviteCode: String
)
