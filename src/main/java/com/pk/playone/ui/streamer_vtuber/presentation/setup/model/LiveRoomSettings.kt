/*
 * Holds a live room's title, topic, announcement and cover, and sends them through a Parcel as
 * three strings followed by the cover.
 */
package com.pk.playone.ui.streamer_vtuber.presentation.setup.model

import android.os.Parcel
import android.os.Parcelable

import com.pk.domain.LiveRoomCover

data class LiveRoomSettings(
    val title: String,
    val topic: String,
    val announcement: String,
    val liveRoomCover: LiveRoomCover
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomSettings> = LiveRoomSettingsCreator()

        /**
         * One shared blank value: every call to empty() returns this same instance, whose cover
         * comes from LiveRoomCover.empty().
         */
        private val EMPTY = LiveRoomSettings("", "", "", LiveRoomCover.empty())

        @JvmStatic
        fun empty() = EMPTY

        @JvmStatic
        fun withCover(
            current: LiveRoomSettings,
            liveRoomCover: LiveRoomCover
        ): LiveRoomSettings {
            // Only the cover changes; title, topic and announcement are carried over from current.
            return current.copy(liveRoomCover = liveRoomCover)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(topic)
        dest.writeString(announcement)
        dest.writeParcelable(liveRoomCover, flags)
    }

    class LiveRoomSettingsCreator: Parcelable.Creator<LiveRoomSettings> {
        /**
         * Reads must follow the write order in writeToParcel. A null string or cover makes !!
         * throw, and the cover's class is resolved with this class's loader.
         */
        override fun createFromParcel(parcel: Parcel) = LiveRoomSettings(
            title = parcel.readString()!!,
            topic = parcel.readString()!!,
            announcement = parcel.readString()!!,
            liveRoomCover = parcel.readParcelable<LiveRoomCover>(LiveRoomSettings::class.java.classLoader)!!
        )
        override fun newArray(size: Int) = arrayOfNulls<LiveRoomSettings>(size)
    }
}
