/*
 * Describes main-navigation destinations as Parcelable cases so a destination can be carried
 * through Android state. Home carries nothing. VoiceRoom, Profile and Group write their fields in
 * declaration order, and their CREATORs read them back in that same order.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.CreateVoiceRoomType

sealed interface MainNavDest : Parcelable {
    data object Home : MainNavDest, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a placeholder int that the CREATOR reads and ignores before returning the
         * singleton.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                parcel.readInt()
                return Home
            }

            override fun newArray(size: Int): Array<Home?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class VoiceRoom(
        val roomId: String,
        val entryType: CreateVoiceRoomType,
        val inviteId: String? = null,
        val forceTakeFirstSeatIfOpen: Boolean = false
    ) : MainNavDest {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The entry type is stored as its name string, not its position, so the CREATOR can
         * restore it with valueOf. The layout is roomId, type name, inviteId (possibly null), then
         * the seat flag as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(roomId)
            parcel.writeString(entryType.name)
            parcel.writeString(inviteId)
            parcel.writeInt(if (forceTakeFirstSeatIfOpen) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VoiceRoom> {
                override fun createFromParcel(parcel: Parcel): VoiceRoom {
                    // Arguments are read in the order they were written. A missing type string
                    // becomes an empty string, which valueOf rejects with an exception unless a
                    // constant has that name. inviteId keeps a null, and only a stored 1 restores
                    // forceTakeFirstSeatIfOpen as true.
                    return VoiceRoom(
                        parcel.readString() ?: "",
                        CreateVoiceRoomType.valueOf(parcel.readString() ?: ""),
                        parcel.readString(),
                        parcel.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Profile(val userId: String) : MainNavDest {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Profile> {
                // A userId read back as null becomes an empty string.
                override fun createFromParcel(parcel: Parcel): Profile =
                    Profile(parcel.readString() ?: "")

                override fun newArray(size: Int): Array<Profile?> =
                    arrayOfNulls(size)
            }
        }
    }

    data class Group(val groupId: String, val applyIfNotMember: Boolean) : MainNavDest {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * applyIfNotMember follows the id as 1 or 0, and the CREATOR treats only 1 as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupId)
            parcel.writeInt(if (applyIfNotMember) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Group> {
                override fun createFromParcel(parcel: Parcel): Group =
                    Group(parcel.readString() ?: "", parcel.readInt() == 1)

                override fun newArray(size: Int): Array<Group?> =
                    arrayOfNulls(size)
            }
        }
    }
}
