/*
 * Lets VoiceQuality pass through an Android Parcel by writing its name and reading it back by
 * name.
 */
package com.pk.data.serialize

import android.os.Parcel
import android.os.Parcelable

enum class VoiceQuality : Parcelable {
    DEFAULT, SPEECH, MUSIC;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VoiceQuality> {
        override fun createFromParcel(parcel: Parcel): VoiceQuality {
            // valueOf throws if the string is not one of the three names, and !! throws if it is
            // null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VoiceQuality?> {
            return arrayOfNulls(size)
        }
    }
}
