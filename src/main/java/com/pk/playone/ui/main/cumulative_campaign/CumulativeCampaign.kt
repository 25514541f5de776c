/*
 * Holds a campaign's image and jump URLs and an optional points-to-goal count, and moves them
 * through a Parcel. writeToParcel writes both URLs and then the count behind a presence marker.
 * CumulativeCampaignCreator reads them back in that order. hashCode and toString are written out
 * by hand over the same three fields.
 */
package com.pk.playone.ui.main.cumulative_campaign

import android.os.Parcel
import android.os.Parcelable

data class CumulativeCampaign(
    val pointAwayFromGoal: Int?,
    val imageUrl: String,
    val jumpUrl: String
) : Parcelable {

    class CumulativeCampaignCreator : Parcelable.Creator<CumulativeCampaign> {

        override fun createFromParcel(parcel: Parcel): CumulativeCampaign {
            return CumulativeCampaign(
                imageUrl = parcel.readString()!!,
                jumpUrl = parcel.readString()!!,
                pointAwayFromGoal = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<CumulativeCampaign?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = result * 31 + jumpUrl.hashCode()
        result = result * 31 + (pointAwayFromGoal?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CumulativeCampaign(imageUrl=$imageUrl, jumpUrl=$jumpUrl, pointAwayFromGoal=$pointAwayFromGoal)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(jumpUrl)
        // The argument is evaluated before this outer call. For a value of 7, the inner
        // writeInt(1) runs first and then 7 is written, which matches the reader. For null, only 0
        // is written.
        parcel.writeInt(
            when (pointAwayFromGoal) {
                null -> 0
                else -> {
                    parcel.writeInt(1)
                    pointAwayFromGoal
                }
            }
        )

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CumulativeCampaign> = CumulativeCampaignCreator()
    }
}
