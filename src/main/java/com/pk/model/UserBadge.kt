/*
 * Bundles a user's level, knighthood and optional noble badge for parceling, writing the two
 * required badges inline before the optional one.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.SwitchingParcelCreator

data class UserBadge(
    val level: Badge,
    val knighthood: Badge,
    val noble: NobleBadge?,
) : Parcelable {

    /**
     * The no-argument constructor gives a placeholder with both required badges set to Badge.EMPTY
     * and no noble badge.
     */
    constructor() : this(
        level = Badge.EMPTY,
        knighthood = Badge.EMPTY,
        noble = null,
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBadge> = SwitchingParcelCreator(17) as Parcelable.Creator<UserBadge>
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        level.writeToParcel(parcel, flags)
        knighthood.writeToParcel(parcel, flags)
        parcel.writeInt(if (noble == null) 0 else 1)
        noble?.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
}
