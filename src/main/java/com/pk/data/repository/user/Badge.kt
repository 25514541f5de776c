/*
 * Holds a badge's name and icon strings so Moshi (through the generated adapter),
 * kotlinx.serialization and Android Parcel can all carry it; the parcel constructor and CREATOR
 * read the fields back in the same order writeToParcel writes them.
 */
package com.pk.data.repository.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class Badge(
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String
) : Parcelable {

    /**
     * Reads name, then icon, matching the order in writeToParcel; a null string in the parcel
     * fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        val EMPTY = Badge("", "")

        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(parcel)
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
