/*
 * Identifies whose milestone is meant, the current user (Self) or another user by id, as
 * Parcelable cases. Self writes a placeholder int that its CREATOR consumes before returning the
 * singleton. Other writes only the user id.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

sealed interface MilestoneOwner : Parcelable {
    data object Self : MilestoneOwner {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Exposed as a static field on Self for Android's CREATOR lookup.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Self> {
            override fun createFromParcel(parcel: Parcel): Self {
                parcel.readInt()
                return Self
            }

            override fun newArray(size: Int): Array<Self?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Other(val userId: String) : MilestoneOwner {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Other> {
                // A null string read back yields an empty userId rather than a failure.
                override fun createFromParcel(it: Parcel): Other =
                    Other(it.readString() ?: "")

                override fun newArray(size: Int): Array<Other?> =
                    arrayOfNulls(size)
            }
        }
    }
}
