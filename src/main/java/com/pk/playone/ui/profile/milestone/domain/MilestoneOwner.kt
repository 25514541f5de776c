/*
 * Says whose milestones are meant: another user, identified by user id, or the current user as a
 * singleton, and lets either travel in a Parcel through its own CREATOR.
 */
package com.pk.playone.ui.profile.milestone.domain

import android.os.Parcel
import android.os.Parcelable

sealed class MilestoneOwner : Parcelable {
  data class Other(val userId: String) : MilestoneOwner(), Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Creator<Other> {
      override fun createFromParcel(parcel: Parcel): Other {
        // Reads back the one string that writeToParcel wrote.
        return Other(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
    }
  }

  data object Self : MilestoneOwner(), Parcelable {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Stateless singleton: only a marker value is written
      parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<Self> = object : Parcelable.Creator<Self> {
      override fun createFromParcel(source: Parcel): Self {
        // The marker is read and discarded so the parcel position moves past what writeToParcel
        // wrote, and the same Self instance is always returned.
        source.readInt()
        return Self
      }

      override fun newArray(size: Int): Array<out Self?> = arrayOfNulls(size)
    }
  }
}
