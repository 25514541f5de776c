/*
 * A ranking list together with the `myRank` entry, which is null when there is none.
 */
package com.pk.feature.player_profile.gift_wall.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftWallRankSummaryData(
    val rankList: List<GiftWallRankSenderData>,
    val myRank: GiftWallRankSenderData?
) : Parcelable
