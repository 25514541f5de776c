/*
 * Holds the server's reply to joining a live room, and converts it to and from JSON (through
 * kotlinx.serialization annotations or the Moshi adapter) and to and from Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order:
 * three strings, a resolution count followed by each entry, the nullable picture-in-picture URL,
 * the CDN enum name, then a presence flag and an optional background enum name.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.CdnTypeSerializer
import com.pk.data.serialize.VTuberBackgroundSerializer

import android.os.Parcel
import android.os.Parcelable

import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.pk.data.serialize.CdnType
import com.pk.data.serialize.CdnTypeAnnotation
import com.pk.data.serialize.VTuberBackground

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Both JSON libraries map the snake_case keys onto these properties; cdn_id and background go
 * through their own serializer or qualified adapter in each library rather than plain enum
 * handling.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class JoinLiveRoomData(
    @SerialName("live_id")
    @Json(name = "live_id") val liveRoomId: String,
    @SerialName("live_user_id")
    @Json(name = "live_user_id") val ownerUserId: String,
    @SerialName("chat_token")
    @Json(name = "chat_token") val token: String,
    @SerialName("resolutions")
    @Json(name = "resolutions") val resolutionList: List<LiveRoomResolutionData>,
    @SerialName("child_screen_url")
    @Json(name = "child_screen_url") val pipStreamingUrl: String?,
    @Serializable(with = CdnTypeSerializer::class)
    @SerialName("cdn_id")
    @CdnTypeAnnotation @Json(name = "cdn_id") val cdnType: CdnType,
    @Serializable(with = VTuberBackgroundSerializer::class)
    @SerialName("background")
    @VTuberBackgroundQualifier @Json(name = "background") val vTuberBackground: VTuberBackground?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<JoinLiveRoomData> {
        override fun createFromParcel(parcel: Parcel) = JoinLiveRoomData(
            liveRoomId = parcel.readString()!!,
            ownerUserId = parcel.readString()!!,
            token = parcel.readString()!!,
            resolutionList = parcel.readInt().let { size ->
                ArrayList<LiveRoomResolutionData>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<LiveRoomResolutionData>().createFromParcel(parcel))
                    }
                }
            },
            pipStreamingUrl = parcel.readString(),
            cdnType = CdnType.valueOf(parcel.readString()!!),
            vTuberBackground = if (parcel.readInt() == 0) {
                null
            } else {
                VTuberBackground.valueOf(parcel.readString()!!)
            }
        )

        override fun newArray(size: Int): Array<JoinLiveRoomData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(liveRoomId)
        dest.writeString(ownerUserId)
        dest.writeString(token)
        dest.writeInt(resolutionList.size)
        resolutionList.forEach {
            // Each entry is written inline with no class name, which matches the reading side
            // calling parcelableCreator directly rather than a generic readParcelable.
            it.writeToParcel(dest, flags)
        }
        dest.writeString(pipStreamingUrl)
        dest.writeString(cdnType.name)
        if (vTuberBackground == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(vTuberBackground.name)
        }
    }
}
