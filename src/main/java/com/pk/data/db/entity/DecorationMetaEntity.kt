/*
 * Pairs a decoration type with an id, both for kotlinx.serialization and for Parcelable. Over a
 * parcel, the type travels as its enum constant name and id follows it.
 */
package com.pk.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.DecorationCategory as DecorationType
import kotlinx.serialization.Serializable

@Serializable
data class DecorationMetaEntity(
    val type: DecorationType,
    val id: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * valueOf on the reading side throws IllegalArgumentException for a name that no constant has,
     * so renaming a constant breaks reading parcels that still hold the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecorationMetaEntity> = object : Parcelable.Creator<DecorationMetaEntity> {
            override fun createFromParcel(parcel: Parcel): DecorationMetaEntity =
                DecorationMetaEntity(DecorationType.valueOf(parcel.readString()!!), parcel.readString()!!)

            override fun newArray(size: Int): Array<DecorationMetaEntity?> = arrayOfNulls(size)
        }
    }
}
