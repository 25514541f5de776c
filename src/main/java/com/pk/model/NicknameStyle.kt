/*
 * Holds nickname styling, meaning gradient color strings, an optional shimmer color and an
 * optional animation switch. It moves through Parcels in field order.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class NicknameStyle(
    val gradientColors: List<String>,
    val shimmerColor: String?,
    val animation: Boolean?
) : Parcelable {

    /**
     * Mirrors writeToParcel. A null list from createStringArrayList throws. For animation, a
     * presence int is read and then the value, so 1,0 gives false, 1,1 gives true and a lone 0
     * gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<NicknameStyle> {
        override fun createFromParcel(parcel: Parcel): NicknameStyle {
            return NicknameStyle(parcel)
        }

        override fun newArray(size: Int): Array<NicknameStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeStringList(gradientColors)
            writeString(shimmerColor)
            // A nullable flag is preceded by a presence flag
            if (animation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (animation) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
