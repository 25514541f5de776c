/*
 * Holds one voice room parsed from a JSON response, with constructor defaults for the last four
 * properties when their keys are absent, and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel are a pair that must handle the same
 * fields in the same order. Members are nested by delegating to VoiceRoomMember's own parcel
 * methods.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceRoomData(
    @Json(name = "id")
    val roomId: String,
    @Json(name = "active_members")
    val memberCount: Int,
    @Json(name = "active_seats")
    val seatCount: Int,
    @Json(name = "avatar")
    val ownerAvatar: String,
    @Json(name = "nickname")
    val ownerNickname: String,
    @Json(name = "title")
    val roomName: String,
    @Json(name = "cover")
    val roomCover: String,
    @Json(name = "topic")
    val roomTag: String,
    @Json(name = "hot_point")
    val hotPoint: Int,
    @Json(name = "recommended")
    @BooleanType
    val isRecommended: Boolean = false,
    @Json(name = "member_preview")
    val members: List<VoiceRoomMember> = emptyList(),
    @Json(name = "wall_paper")
    val customBgUrl: String? = null,
    @Json(name = "is_private")
    @OptionalBooleanType
    val isPrivateRoom: Boolean? = false,
) : Parcelable {

    companion object {
        @JvmStatic
        fun copyNotRecommended(data: VoiceRoomData) =
            with(data) {
                copy(
                    roomId = roomId,
                    memberCount = memberCount,
                    seatCount = seatCount,
                    ownerAvatar = ownerAvatar,
                    ownerNickname = ownerNickname,
                    roomName = roomName,
                    roomCover = roomCover,
                    roomTag = roomTag,
                    hotPoint = hotPoint,
                    isRecommended = false,
                    members = members,
                    customBgUrl = customBgUrl,
                    isPrivateRoom = isPrivateRoom,
                )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomData> = object : Parcelable.Creator<VoiceRoomData> {
            // Reads fields in exactly the order writeToParcel writes them, since any drift shifts
            // every later read; readString()!! expects the non-null strings written at those
            // positions.
            override fun createFromParcel(parcel: android.os.Parcel): VoiceRoomData {
                return VoiceRoomData(
                    roomId = parcel.readString()!!,
                    memberCount = parcel.readInt(),
                    seatCount = parcel.readInt(),
                    ownerAvatar = parcel.readString()!!,
                    ownerNickname = parcel.readString()!!,
                    roomName = parcel.readString()!!,
                    roomCover = parcel.readString()!!,
                    roomTag = parcel.readString()!!,
                    hotPoint = parcel.readInt(),
                    isRecommended = parcel.readInt() != 0,
                    members = mutableListOf<VoiceRoomMember>().apply {
                        // The count written just before the members tells how many member records
                        // follow; a count of zero gives an empty list.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(VoiceRoomMember.CREATOR.createFromParcel(parcel))
                        }
                    },
                    customBgUrl = parcel.readString(),
                    // A presence flag precedes the value of the nullable boolean
                    isPrivateRoom = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VoiceRoomData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeInt(memberCount)
        dest.writeInt(seatCount)
        dest.writeString(ownerAvatar)
        dest.writeString(ownerNickname)
        dest.writeString(roomName)
        dest.writeString(roomCover)
        dest.writeString(roomTag)
        dest.writeInt(hotPoint)
        // Booleans go out as 1 or 0, and createFromParcel reads them back as readInt() != 0.
        dest.writeInt(if (isRecommended) 1 else 0)
        // The size goes first so createFromParcel knows how many members to read, and each member
        // is written with the same flags.
        dest.writeInt(members.size)
        members.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(customBgUrl)
        // Null writes a single 0, false writes 1 then 0, and true writes 1 then 1, matching the
        // presence check in createFromParcel.
        if (isPrivateRoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPrivateRoom) 1 else 0)
        }
    }
}
