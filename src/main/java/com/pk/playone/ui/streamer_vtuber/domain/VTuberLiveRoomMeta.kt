/*
 * Carries a live room's settings and connection details so they can be passed between Android
 * components inside a Parcel. writeToParcel and LiveRoomMetaCreator must keep the same field order
 * and the same encoding for each field.
 */
package com.pk.playone.ui.streamer_vtuber.domain

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.LiveState
import com.pk.data.serialize.VTuberBackground
import com.pk.domain.LiveRoomCover

data class VTuberLiveRoomMeta(
    val roomId: String,
    val title: String,
    val topic: String,
    val announce: String,
    val pushUrl: String,
    val state: LiveState,
    val type: LiveRoomType?,
    val virtualIdentity: Int,
    val socketToken: String,
    val vTuberBackground: VTuberBackground,
    val liveRoomCover: LiveRoomCover,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(title)
        dest.writeString(topic)
        dest.writeString(announce)
        dest.writeString(pushUrl)
        dest.writeParcelable(state, flags)
        // type is nullable, and writeParcelable records null here so the reader gets null back.
        dest.writeParcelable(type, flags)
        dest.writeInt(virtualIdentity)
        dest.writeString(socketToken)
        // The background is stored by its enum constant name and rebuilt with valueOf. Renaming a
        // constant makes reading an older parcel throw IllegalArgumentException.
        dest.writeString(vTuberBackground.name)
        dest.writeParcelable(liveRoomCover, flags)
    }

    class LiveRoomMetaCreator : Parcelable.Creator<VTuberLiveRoomMeta> {
        override fun createFromParcel(parcel: Parcel): VTuberLiveRoomMeta {
            // Reads the fields in exactly the order they were written. The non-null assertions on
            // strings throw if a null comes back. This class's class loader is passed so the
            // nested parcelables resolve.
            return VTuberLiveRoomMeta(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readParcelable<LiveState>(VTuberLiveRoomMeta::class.java.classLoader) as LiveState),
                (parcel.readParcelable<LiveRoomType>(VTuberLiveRoomMeta::class.java.classLoader) as LiveRoomType?),
                parcel.readInt(),
                parcel.readString()!!,
                VTuberBackground.valueOf(parcel.readString()!!),
                parcel.readParcelable<LiveRoomCover>(VTuberLiveRoomMeta::class.java.classLoader) as LiveRoomCover,
            )
        }

        override fun newArray(size: Int): Array<VTuberLiveRoomMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VTuberLiveRoomMeta> = LiveRoomMetaCreator()
    }
}
