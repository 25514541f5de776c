/*
 * Parcelable ad record with an int id and three nullable strings; writeToParcel and CREATOR must
 * keep the same order: id, then imageUrl, jumpUrl, content.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class AdData(
    val id: Int,
    val imageUrl: String?,
    val jumpUrl: String?,
    val content: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdData> = object : Parcelable.Creator<AdData> {
            // readString returns null for a written null, so absent URLs or content survive the
            // round trip.
            override fun createFromParcel(parcel: Parcel): AdData =
                AdData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<AdData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(jumpUrl)
        dest.writeString(content)
    }

}
