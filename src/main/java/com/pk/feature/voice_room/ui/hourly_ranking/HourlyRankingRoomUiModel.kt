/*
 * Holds one room's row in the hourly ranking; @Parcelize generates the Parcelable code for
 * bundles.
 */
package com.pk.feature.voice_room.ui.hourly_ranking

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
