/*
 * Holds the list of SkilledUser values from a response and lets it pass through an Android Parcel.
 * It writes the list size, then each element with SkilledUser's own parcel logic, and the private
 * constructor reads them back in the same order.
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
data class SkilledUsersData(
    @SerialName("list") @Json(name = "list") val list: List<SkilledUser>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SkilledUsersData> {
        override fun createFromParcel(parcel: Parcel): SkilledUsersData {
            return SkilledUsersData(parcel)
        }

        override fun newArray(size: Int): Array<SkilledUsersData?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the element count followed by each element, as written by writeToParcel
    private constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { SkilledUser.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to what this writes, or in what order, must be matched in the reading
     * constructor, or elements would be read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
    }
}
