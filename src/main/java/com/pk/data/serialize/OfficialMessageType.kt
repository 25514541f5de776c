/*
 * Lists the kinds of official message with their integer ids, and makes the enum Parcelable by
 * writing only its constant name.
 */
package com.pk.data.serialize

import android.os.Parcel
import android.os.Parcelable

enum class OfficialMessageType(
    val id: Int
) : Parcelable {
    NOT_OFFICIAL(0),
    OfficialAnnouncement(1),
    Campaign(2),
    BidDispatchHelper(3),
    MessageNotification(4),
    Visit(5),
    NewFollower(6);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, not the id, is written, and createFromParcel restores it with valueOf, so a
        // renamed constant would throw on a parcel written under the old name.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<OfficialMessageType> {
        override fun createFromParcel(parcel: Parcel): OfficialMessageType {
            return OfficialMessageType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OfficialMessageType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialMessageType> = Creator()
    }
}
