/*
 * Wraps one PlayerMaxOrderLabel read from the max_order key, and makes it Parcelable by handing
 * both directions to that label.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class PlayerSkillLabel(
    @Json(name = "max_order")
    @SerialName("max_order") val maxOrder: PlayerMaxOrderLabel
) : Parcelable {

    /**
     * Writes nothing of its own, so createFromParcel must read exactly what PlayerMaxOrderLabel
     * writes, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        maxOrder.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelableCreator : Parcelable.Creator<PlayerSkillLabel> {

        override fun createFromParcel(parcel: Parcel) = PlayerSkillLabel(
            PlayerMaxOrderLabel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PlayerSkillLabel?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerSkillLabel> = ParcelableCreator()
    }


}
