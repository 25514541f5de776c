package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response model for one ad entry. Only id is required; a missing thumb or url becomes null.
 * Parcelable is written by hand below, so adding a field means updating the constructor,
 * writeToParcel and createFromParcel together.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class AdData(
    /**
     * 广告 id
     */
    @Json(name = "id")
    val id: Int,
    /**
     * 图片 url
     */
    @Json(name = "thumb")
    @SerialName("thumb") val imageUrl: String? = null,
    /**
     * 跳转地址
     */
    @Json(name = "url")
    @SerialName("url") val jumpUrl: String? = null
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     * @see .CONTENTS_FILE_DESCRIPTOR
     */
    override fun describeContents(): Int {
        // No file descriptors or other special objects are written, so no content bits are set.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel: id, then imageUrl, then
        // jumpUrl. Swapping the two strings would silently exchange the image and jump URLs.
        dest.apply {
            writeInt(id)
            writeString(imageUrl)
            writeString(jumpUrl)
        }
    }

    /**
     * Android looks up a static CREATOR field by name, which is why JvmField is required.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdData> = object : Parcelable.Creator<AdData> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(source: Parcel): AdData =
                AdData(source.readInt(), source.readString(), source.readString())

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<AdData?> =
                arrayOfNulls(size)
        }
    }
}
