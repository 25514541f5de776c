/*
 * Live room kinds carrying an integer tag. They implement Parcelable so they can be passed inside
 * Android Parcels.
 */
package com.pk.data.serialize

import android.os.Parcel
import android.os.Parcelable

enum class LiveRoomType(
    val tag: Int,
) : Parcelable {
    Normal(0),
    VTuber(1),
    ;

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes the constant name, not the tag, so CREATOR restores it with valueOf. Renaming a
        // constant breaks values that were already parceled.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<LiveRoomType?> = arrayOfNulls(size)
    }
}
