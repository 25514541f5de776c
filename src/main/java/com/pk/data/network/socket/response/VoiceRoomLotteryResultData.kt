/*
 * Holds a voice room's lottery result; its JSON keys are the camelCase property names, unlike the
 * snake_case keys of the other payloads.
 */
package com.pk.data.network.socket.response

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VoiceRoomLotteryResultData constructor(
    val hasLotteryNumber: Boolean,
    val roomId: String,
    val roomTitle: String,
    val roomCover: String,
    val lotteryCount: Int,
    val lotteryNumber: Int,
    val totalDiamondAmount: Int,
    val contributorList: List<VoiceRoomLotteryContributorData>,
    val date: @Contextual LocalDateTime,
) : Parcelable
