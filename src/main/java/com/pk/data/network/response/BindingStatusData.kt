/*
 * Holds whether email and phone are bound, serializable by both Moshi and kotlinx.serialization
 * through custom boolean handling, and passable between Android components as a Parcelable.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class BindingStatusData(

    @BooleanType
    @Json(name = "email")
    @SerialName("email") @Serializable(with = BooleanSerializer::class)
    val isEmailBound: Boolean,

    @BooleanType
    @Json(name = "phone")
    @SerialName("phone") @Serializable(with = BooleanSerializer::class)
    val isPhoneBound: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each Boolean is written as an int, 1 or 0, email first, and createFromParcel must read them
     * in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEmailBound) 1 else 0)
        dest.writeInt(if (isPhoneBound) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BindingStatusData> = BindingStatusCreator()
    }

    class BindingStatusCreator: Parcelable.Creator<BindingStatusData> {
        /**
         * Kotlin evaluates arguments left to right, so the first readInt goes to isEmailBound; any
         * nonzero int reads as true.
         */
        override fun createFromParcel(source: Parcel) =
            BindingStatusData(source.readInt() != 0, source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<BindingStatusData>(size)
    }
}
