/*
 * Single-entry enum made Parcelable so it can be passed through Android parcels.
 */
package com.pk.data.serialize

import android.os.Parcel
import android.os.Parcelable

enum class LiveType(val value: Int) : Parcelable {
    VOICE(0),
    ;

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveType> {
            override fun createFromParcel(parcel: Parcel): LiveType {
                // Reads the name written by writeToParcel; a null string throws on !!, and an
                // unknown name makes valueOf throw IllegalArgumentException.
                return LiveType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LiveType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the entry name is parceled, never value, so names must match on both sides.
        dest.writeString(name)
    }
}
