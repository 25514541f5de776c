/*
 * Describes a voice-room dispatch order decoded from JSON, where every field has a default so
 * sparse payloads still decode.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key falls back to its default, e.g. an empty object {} yields dispatchId 0, bossUserId
 * "" and dispatchStatus -2.
 */
@Parcelize
@Serializable
data class VoiceRoomDispatchOrderData(
    @SerialName("dispatch_id") val dispatchId: Long = 0,
    @SerialName("boss_user_id") val bossUserId: String = "",
    @SerialName("dispatch_status") val dispatchStatus: Int = -2,
) : Parcelable
