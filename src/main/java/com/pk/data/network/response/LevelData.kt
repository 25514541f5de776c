/*
 * LevelData holds an id, a title and an icon, is marked for Moshi and kotlinx serialization, and
 * is written to Android Parcels by hand. writeToParcel and LevelDataCreator must handle the same
 * fields in the same order, or reading a parcel shifts every later value.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class LevelData(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "icon") val icon: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelData> = LevelDataCreator()
    }

    override fun describeContents() = 0

    /**
     * For example, id 7 writes the ints 1 and 7 followed by title and icon, while a null id writes
     * only 0 before the two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a leading 0 or 1 tells whether an id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        dest.writeString(icon)
    }

    class LevelDataCreator : Parcelable.Creator<LevelData> {
        /**
         * Reads in the order writeToParcel writes: the flag, the id only when the flag is not 0,
         * then title and icon. The !! holds for parcels written by writeToParcel, since title and
         * icon are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = LevelData(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }, parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LevelData>(size)
    }
}
