/*
 * Holds a voice room member's avatar URL, read from the JSON key avatar, and makes it Parcelable
 * by writing and reading that single string.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceRoomMember(
    @Json(name = "avatar") val avatarUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.avatarUrl)
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomMember> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomMember {
            // This reads fields in the order writeToParcel wrote them. A null string from the
            // parcel throws here because avatarUrl is non-null.
            return VoiceRoomMember(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VoiceRoomMember?> {
            return arrayOfNulls(size)
        }
    }
}
