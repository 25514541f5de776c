package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.AppLogger

/**
 * Converts guild invitation states to and from lowercase text. Both directions use the same
 * constants, so a state always survives a round trip. Any other text logs a warning and becomes
 * Pending, so reading never fails.
 */
object GuildInvitationStateAdapter {
    /**
     * For converting the [GuildInvitationState] to its serialized text.
     *
     * @param value The guild's invitation state.
     */
    @ToJson
    fun toJson(
        @GuildInvitationStateType
        value: GuildInvitationState,
    ): String = when (value) {
        // The when has no else, so adding a state breaks compilation until it is mapped here.
        GuildInvitationState.Pending -> PENDING_STATE_TEXT
        GuildInvitationState.Accepted -> ACCEPTED_STATE_TEXT
        GuildInvitationState.Rejected -> REJECTED_STATE_TEXT
    }

    /**
     * For converting the [GuildInvitationState] from its serialized text [value].
     *
     * If the [value] is unknown to the app, a [warning][AppLogger.warn] will be emitted
     * and [GuildInvitationState.Pending] is returned.
     *
     * @param value The guild invitation state text.
     */
    @FromJson
    @GuildInvitationStateType
    fun fromJson(value: String): GuildInvitationState =
        when (value) {
            PENDING_STATE_TEXT -> GuildInvitationState.Pending
            ACCEPTED_STATE_TEXT -> GuildInvitationState.Accepted
            REJECTED_STATE_TEXT -> GuildInvitationState.Rejected
            else -> {
                AppLogger.warn("received unknown invitation state: $value")

                GuildInvitationState.Pending
            }
        }
}

/**
 * Shared by both directions; changing one text changes the wire format both ways.
 */
private const val PENDING_STATE_TEXT = "pending"
private const val ACCEPTED_STATE_TEXT = "accepted"
private const val REJECTED_STATE_TEXT = "rejected"
