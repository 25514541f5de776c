/*
 * Holds a voice room's id and owner nickname, both nullable, for Moshi and kotlinx serialization
 * and for passing between Android components as a Parcelable.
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
data class PlayerVoiceRoomInfo(
    @Json(name = "room_id")
    @SerialName("room_id") val roomId : String?,
    @Json(name = "owner_nickname")
    @SerialName("owner_nickname") val ownerNickname : String?
) : Parcelable{

    /**
     * The write order must match the read order in createFromParcel: roomId first, then
     * ownerNickname.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(ownerNickname)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<PlayerVoiceRoomInfo> {
        override fun createFromParcel(parcel: Parcel): PlayerVoiceRoomInfo {
            return PlayerVoiceRoomInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlayerVoiceRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
