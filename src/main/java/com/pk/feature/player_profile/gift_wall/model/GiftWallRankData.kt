/*
 * Parcelable pair of ranking summaries, one for first senders and one for most senders.
 */
package com.pk.feature.player_profile.gift_wall.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftWallRankData(
    val firstSenderRankSummary: GiftWallRankSummaryData,
    val mostSenderRankSummary: GiftWallRankSummaryData
) : Parcelable
