/*
 * Parcelable badge with a name and an icon, written and read back in that order.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class Badge(
    val name: String,
    val icon: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            // Both fields are non-null, so writeToParcel never writes null; the !! reads throw
            // NullPointerException if a null string is read.
            override fun createFromParcel(parcel: Parcel): Badge =
                Badge(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
        }

        val EMPTY = Badge("", "")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
    }
}
