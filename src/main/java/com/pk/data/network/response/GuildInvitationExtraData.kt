/*
 * Carries the guild details attached to a guild invitation: the guild's id, name and icon, the
 * invitation's id, expiry and state, and an optional message. Keys are mapped for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GuildInvitationState
import com.pk.data.serialize.GuildInvitationStateSerializer
import com.pk.data.serialize.GuildInvitationStateType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * invitationState defaults to Pending and is read by kotlinx.serialization through
 * GuildInvitationStateSerializer. expiredTime stays the raw JSON string, and nothing here parses
 * it.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class GuildInvitationExtraData(
    @Json(name = "id") @SerialName("id") val guildId: String,
    @Json(name = "invite_id") @SerialName("invite_id") val invitationId: String,
    @Json(name = "name") @SerialName("name") val guildName: String,
    @Json(name = "decorate_img") @SerialName("decorate_img") val guildIcon: String,

    // [公会邀请]的状态
    @GuildInvitationStateType
    @Json(name = "invite_status") @Serializable(with = GuildInvitationStateSerializer::class) @SerialName("invite_status") val invitationState: GuildInvitationState = GuildInvitationState.Pending,

    @Json(name = "expired_time") @SerialName("expired_time") val expiredTime: String,

    // 邀请者附带的说明消息
    @Json(name = "extra_message") @SerialName("extra_message") val extraMessage: String?
)
