/*
 * Parcelable data for one gift cell on the wall. Three flags are derived from its levels at
 * construction and marked `@IgnoredOnParcel`, so they are computed again from the level fields
 * whenever an instance is built.
 */
package com.pk.feature.player_profile.gift_wall.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.pk.data.serialize.GiftCategory as GiftType

@Parcelize
data class GiftWallItemData(
    val giftId: Long,
    val imageUrl: String,
    val giftName: String,
    val giftType: GiftType,
    val giftLevel: Int,
    val giftCount: Int,
    val isInBag: Boolean,
    val price: Int,
    val isAvailableInStore: Boolean,
    val isExpired: Boolean,
    val giftNobleLevel: Int,
    val userNobleLevel: Int,
    val cabinLevel: Int,
    val firstSender: GiftWallSender?,
    val mostSender: GiftWallSender?,
    val isBroadcastGift: Boolean,
) : Parcelable {
    @IgnoredOnParcel
    val hasNobleLevel = giftNobleLevel > 0

    /**
     * The required noble level is never below 1. With gift level 0 and user level 0 the gift is
     * locked, with gift 0 and user 1 it is unlocked, and with gift 3 and user 2 it is locked.
     */
    @IgnoredOnParcel
    val isNobleLocked = userNobleLevel < maxOf(giftNobleLevel, 1)

    @IgnoredOnParcel
    val hasCabin = cabinLevel > 0
}
