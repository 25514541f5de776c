/*
 * Carries a level's optional numeric id, title and icon across Android Parcels. writeToParcel
 * stores them in field order, and the Parcel constructor reads them back in that same order, so
 * the two must change together.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class LevelData(
    val id: Int?,
    val title: String,
    val icon: String
) : Parcelable {

    /**
     * The presence flag is read first, and only a nonzero flag is followed by the id. A title or
     * icon read back as null throws here.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    companion object CREATOR : Parcelable.Creator<LevelData> {
        override fun createFromParcel(parcel: Parcel): LevelData {
            return LevelData(parcel)
        }

        override fun newArray(size: Int): Array<LevelData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable id is preceded by a presence flag
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
            writeString(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
