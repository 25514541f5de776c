/*
 * Holds an invite code with an optional inviter nickname and username; the paired @Json and
 * @SerialName annotations give Moshi and kotlinx.serialization the same JSON keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class InviteInfoData(
    @Json(name = "invite_code") @SerialName("invite_code") val inviteCode: String,
    @Json(name = "invited_user_nickname") @SerialName("invited_user_nickname") val inviteNickeName: String?,
    @Json(name = "invited_user_username") @SerialName("invited_user_username") val inviteUserName: String?
)
