/*
 * Parcelable pair of a captcha ticket and a random string, written and read in that order;
 * swapping either side would silently exchange the two strings.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class CaptchaInfo(
    val ticket: String,
    val randomString: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticket)
        dest.writeString(randomString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptchaInfo> = object : Parcelable.Creator<CaptchaInfo> {
            // The !! reads throw NullPointerException if a null string is read back.
            override fun createFromParcel(parcel: Parcel): CaptchaInfo =
                CaptchaInfo(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<CaptchaInfo?> = arrayOfNulls(size)
        }
    }
}
