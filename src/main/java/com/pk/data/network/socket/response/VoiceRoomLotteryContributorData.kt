/*
 * Holds one lottery contributor from a socket message; only user_id is renamed, and the other keys
 * match the property names.
 */
package com.pk.data.network.socket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VoiceRoomLotteryContributorData(
    @SerialName("user_id") val userId: String,
    val nickname: String,
    val avatar: String,
    val point: Int,
) : Parcelable
