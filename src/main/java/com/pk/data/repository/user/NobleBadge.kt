/*
 * Holds a noble badge's name, icon, level and social-status flag under the same JSON keys for both
 * Moshi and kotlinx.serialization, and passes it between Android components as a Parcelable
 * written and read one field at a time.
 */
package com.pk.data.repository.user

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NobleBadge(
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "level") @SerialName("level") val nobleLevel: Int = 0,
    @BooleanType @Json(name = "social_status") @Serializable(with = BooleanSerializer::class) @SerialName("social_status") val isAnonymousNobleEnabled: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the exact order createFromParcel reads them, and the flag is stored as
     * an int, 1 or 0; if the two orders differed, values would land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val data = this@NobleBadge
        dest.writeString(data.name)
        dest.writeString(data.icon)
        dest.writeInt(data.nobleLevel)
        dest.writeInt(if (data.isAnonymousNobleEnabled) 1 else 0)
    }

    class NobleBadgeCreator : Parcelable.Creator<NobleBadge> {
        override fun createFromParcel(parcel: Parcel): NobleBadge {
            // Reads the fields back in write order, and any nonzero flag int becomes true; a null
            // string fails the non-null assertion.
            return NobleBadge(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NobleBadge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NobleBadge> = NobleBadgeCreator()
    }
}
