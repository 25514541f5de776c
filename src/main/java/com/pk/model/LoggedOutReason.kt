/*
 * Models why a session ended as a closed set of Parcelable cases. Each case has its own CREATOR.
 * The three data objects carry no data and restore to their single instance, while Blocked carries
 * a hint string.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

sealed interface LoggedOutReason : Parcelable {
    data object LoggedOtherDevice : LoggedOutReason, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder value with no meaning of its own, which the CREATOR reads and drops.
            parcel.writeInt(1)
        }

        /**
         * Exposed as a static field of the object's class, where Android's CREATOR lookup expects
         * it. Reading the placeholder int keeps the Parcel position in step with what
         * writeToParcel wrote.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoggedOtherDevice> {
            override fun createFromParcel(parcel: Parcel): LoggedOtherDevice {
                parcel.readInt()
                return LoggedOtherDevice
            }
            override fun newArray(size: Int): Array<LoggedOtherDevice?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Uses the same single placeholder-int layout as LoggedOtherDevice.
     */
    data object AccountDeleted : LoggedOutReason, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountDeleted> {
            override fun createFromParcel(parcel: Parcel): AccountDeleted {
                parcel.readInt()
                return AccountDeleted
            }
            override fun newArray(size: Int): Array<AccountDeleted?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Uses the same single placeholder-int layout as LoggedOtherDevice.
     */
    data object RefreshTokenFailed : LoggedOutReason, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RefreshTokenFailed> {
            override fun createFromParcel(parcel: Parcel): RefreshTokenFailed {
                parcel.readInt()
                return RefreshTokenFailed
            }
            override fun newArray(size: Int): Array<RefreshTokenFailed?> =
                arrayOfNulls(size)
        }
    }

    data class Blocked(val hint: String) : LoggedOutReason {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hint)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Blocked> {
                override fun createFromParcel(parcel: Parcel): Blocked =
                    Blocked(parcel.readString() ?: "")

                override fun newArray(size: Int): Array<Blocked?> =
                    arrayOfNulls(size)
            }
        }
    }
}
