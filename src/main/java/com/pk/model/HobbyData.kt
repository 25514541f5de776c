/*
 * Parcelable hobby with an id and a name, both non-null, written and read back id first.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class HobbyData(
    val id: String,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HobbyData> = object : Parcelable.Creator<HobbyData> {
            // The !! reads throw NullPointerException if either string comes back null.
            override fun createFromParcel(parcel: Parcel): HobbyData =
                HobbyData(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<HobbyData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
