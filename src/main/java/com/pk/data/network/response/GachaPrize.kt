/*
 * Holds a prize's name, price and optional count, readable from JSON by Moshi or
 * kotlinx.serialization and passable through an Android Parcel, where writeToParcel and CREATOR
 * must use the same field order.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GachaPrize(
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Int,
    @Json(name = "count") val count: Int? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<GachaPrize> {
        /**
         * Reads back in writeToParcel's order: a flag of 0 means no count, otherwise the next int
         * is the count, so name, 30, 1, 2 gives price 30 and count 2; a null name string fails the
         * !! check.
         */
        override fun createFromParcel(i: Parcel) = GachaPrize(i.readString()!!, i.readInt(), if(i.readInt() == 0) null else i.readInt())
        override fun newArray(size: Int): Array<GachaPrize?> = arrayOfNulls(size)
    }
    override fun writeToParcel(i: Parcel, f: Int) {
        i.writeString(name)
        i.writeInt(price)
        // A presence flag precedes the optional count
        if (count == null) {
            i.writeInt(0)
        } else {
            i.writeInt(1)
            i.writeInt(count)
        }
    }
    override fun describeContents() = 0
}
