/*
 * Holds a hobby's id and name for Moshi JSON parsing through the generated adapter and for
 * transport in an Android Parcel.
 */
package com.pk.data.repository.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HobbyData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
) : Parcelable {
    /**
     * Must read id before name to mirror writeToParcel; swapping the order on either side would
     * silently exchange the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion that Android looks up to rebuild single instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<HobbyData> {
        override fun createFromParcel(parcel: Parcel): HobbyData {
            return HobbyData(parcel)
        }

        override fun newArray(size: Int): Array<HobbyData?> {
            return arrayOfNulls(size)
        }
    }
}
