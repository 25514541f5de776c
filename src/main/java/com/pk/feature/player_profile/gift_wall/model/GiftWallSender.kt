/*
 * Parcelable sender used as a gift's first or most sender, with its send count and an optional
 * send time.
 */
package com.pk.feature.player_profile.gift_wall.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftWallSender(
    val avatar: String,
    val userId: String,
    val nickname: String,
    val sendCount: Int,
    val sendTime: LocalDateTime?
) : Parcelable
