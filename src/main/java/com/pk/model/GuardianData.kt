/*
 * Parcelable guardian record; writeToParcel and CREATOR share one fixed order: three non-null
 * strings, then level and value, then the nullable startTime and endTime.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class GuardianData(
    val guardianUserId: String,
    val avatar: String,
    val nickname: String,
    val level: Int,
    val value: Int,
    val startTime: String?,
    val endTime: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuardianData> = object : Parcelable.Creator<GuardianData> {
            // level and value are both Int, so reading them in the other order would swap them
            // without any error; the first three strings use !! and throw on null, while the last
            // two keep null.
            override fun createFromParcel(parcel: Parcel): GuardianData =
                GuardianData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<GuardianData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guardianUserId)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeInt(level)
        dest.writeInt(value)
        dest.writeString(startTime)
        dest.writeString(endTime)
    }

}
