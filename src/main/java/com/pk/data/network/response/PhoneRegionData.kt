/*
 * Country and code pair read from JSON and passed between Android components in a Parcel.
 * writeToParcel writes country and then code, and the creator reads them back in that same order,
 * so the two must change together. A null string read from the parcel fails at the non-null
 * assertion.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneRegionData(
    @Json(name = "country")
    val country: String,
    @Json(name = "code")
    val code: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.country)
        dest.writeString(this.code)
    }

    class PhoneRegionDataCreator : Parcelable.Creator<PhoneRegionData> {
        override fun createFromParcel(parcel: Parcel): PhoneRegionData {
            return PhoneRegionData(
                country = parcel.readString()!!,
                code = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PhoneRegionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<PhoneRegionData> = PhoneRegionData.PhoneRegionDataCreator()
    }

}
