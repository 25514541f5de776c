/*
 * Parcelable hourly ranking room entry holding an optional rank, room identity, cover, title and
 * points.
 */
package com.pk.playone.ui.streaming_room.voice_room.ui.hourly_ranking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HourlyRankingRoomUiModel(
    val rank: Int?,
    val roomId: String,
    val roomCover: String,
    val roomTitle: String,
    val point: Long
) : Parcelable
