/*
 * Live broadcast states, each carrying an integer state value. They implement Parcelable for
 * passing through Android Parcels.
 */
package com.pk.data.serialize

import android.os.Parcel
import android.os.Parcelable

enum class LiveState(val state: Int): Parcelable {
    LIVE_YET(0),
    LIVE(1),
    END(2);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, not state, so the name must stay stable for createFromParcel's valueOf.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LiveState> {
        /**
         * valueOf throws on an unknown name, and the !! operator throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<LiveState?> {
            return arrayOfNulls(size)
        }
    }
}
