/*
 * Holds a decoration's category and id, read from JSON by either Moshi or kotlinx.serialization
 * and passed between Android components as a Parcelable. The category is written to the parcel by
 * its enum name and then the id, and the creator reads them back in that same order.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategorySerializer
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class DecorationMeta(
    @DecorationCategoryType
    @Json(name = "type") @Serializable(with = DecorationCategorySerializer::class) val type: DecorationCategory,
    @Json(name = "id") val id: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DecorationMetaCreator : Parcelable.Creator<DecorationMeta> {
        /**
         * Reads must follow the order used in writeToParcel. valueOf throws if the stored name no
         * longer matches a DecorationCategory constant, and !! throws if either string is null.
         */
        override fun createFromParcel(parcel: Parcel): DecorationMeta =
            DecorationMeta(DecorationCategory.valueOf(parcel.readString()!!), parcel.readString()!!)

        override fun newArray(size: Int): Array<DecorationMeta?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecorationMeta> = DecorationMetaCreator()
    }


}
