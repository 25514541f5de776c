/*
 * Models a time span as either one specific year or all time, and each variant is parcelable with
 * its own CREATOR.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

sealed interface TimeRange : Parcelable {

    data class Yearly(val year: Int) : TimeRange {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Yearly> = YearlyCreator() as Parcelable.Creator<Yearly>
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeInt(year)
        }

        override fun describeContents() = 0

    }

    data object AllTime : TimeRange {

        @JvmField
        val CREATOR: Parcelable.Creator<AllTime> = AllTimeCreator() as Parcelable.Creator<AllTime>

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // AllTime has no fields, so it writes a fixed int instead of state, and a reader for
            // this type must still consume that int.
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

    }
}
