/*
 * Holds a phone region's country and code, made Parcelable by hand so it can travel in a
 * fragment's arguments bundle.
 */
package com.pk.feature.login.phone_binding.region_code.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneRegionData(@JvmField val country: String, @JvmField val code: String) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // createFromParcel reads in this same order, so these two writes must stay in step with it.
    parcel.writeString(this.country)
    parcel.writeString(this.code)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<PhoneRegionData> = object : Parcelable.Creator<PhoneRegionData> {
      override fun createFromParcel(parcel: Parcel): PhoneRegionData {
        // A null string reads back as empty, so a restored instance never holds null.
        val country = parcel.readString().orEmpty()
        val code = parcel.readString().orEmpty()
        return PhoneRegionData(country, code)
      }

      override fun newArray(size: Int): Array<PhoneRegionData?> = arrayOfNulls(size)
    }
  }
}
