/*
 * Holds a label's icon and name. It reads from the JSON keys icon and name under both Moshi and
 * kotlinx.serialization, and is passed between Android components as a Parcelable.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class PlayerMaxOrderLabel(
    @Json(name = "icon") @SerialName("icon") val labelIcon: String,
    @Json(name = "name") @SerialName("name") val labelName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written icon first, then name, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(labelIcon)
        dest.writeString(labelName)
    }

    companion object CREATOR : Parcelable.Creator<PlayerMaxOrderLabel> {
        /**
         * Each !! throws NullPointerException if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): PlayerMaxOrderLabel {
            return PlayerMaxOrderLabel(
                labelIcon = parcel.readString()!!,
                labelName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlayerMaxOrderLabel?> {
            return arrayOfNulls(size)
        }
    }
}
