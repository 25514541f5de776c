/*
 * One sender row in a ranking. Because `rank` is nullable, a row may carry no rank.
 */
package com.pk.feature.player_profile.gift_wall.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftWallRankSenderData(
    val nickname: String,
    val avatar: String,
    val giftCount: Long,
    val rank: Long?
) : Parcelable
