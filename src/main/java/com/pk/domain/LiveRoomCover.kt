/*
 * Parcelable pairing of a cover url with a locked flag. It offers a shared empty instance (empty
 * url, unlocked) and a helper that changes only the url.
 */
package com.pk.domain

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomCover
@JvmOverloads
constructor(val url: String, val locked: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            // The flag is stored as 1 or 0. createFromParcel reads url and then this int in the
            // same order, and treats any nonzero value as locked.
            writeInt(if (locked) 1 else 0)
        }
    }

    companion object {
        private val EMPTY = LiveRoomCover("", false)

        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomCover> = ParcelCreator()

        @JvmStatic
        fun empty(): LiveRoomCover = EMPTY

        @JvmStatic
        fun withUrl(cover: LiveRoomCover, url: String): LiveRoomCover = cover.copy(url = url)
    }

    class ParcelCreator : Parcelable.Creator<LiveRoomCover> {
        override fun createFromParcel(parcel: Parcel): LiveRoomCover =
            LiveRoomCover(url = parcel.readString()!!, locked = parcel.readInt() != 0)

        override fun newArray(size: Int): Array<LiveRoomCover?> = arrayOfNulls(size)
    }
}
