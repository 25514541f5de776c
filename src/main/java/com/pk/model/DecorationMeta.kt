package com.pk.model

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.DecorationCategory

/**
 * The type is parcelled by enum constant name, not ordinal.
 */
data class DecorationMeta(
    val type: DecorationCategory,
    val id: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecorationMeta> = object : Parcelable.Creator<DecorationMeta> {
            // valueOf throws IllegalArgumentException when the name matches no DecorationCategory
            // constant. Renaming a constant therefore breaks reading parcels written under the old
            // name.
            override fun createFromParcel(parcel: Parcel): DecorationMeta =
                DecorationMeta(DecorationCategory.valueOf(parcel.readString()!!), parcel.readString()!!)

            override fun newArray(size: Int): Array<DecorationMeta?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
    }


}
