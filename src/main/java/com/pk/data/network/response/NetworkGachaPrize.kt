/*
 * Describes one gacha prize decoded from JSON, where reward_type is read through
 * GachaRewardTypeSerializer and the time key fills durationHours. writeToParcel writes the fields
 * in declaration order. Each nullable field after the two strings is written as a 0 flag for null,
 * or as a 1 flag followed by its value.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.GachaRewardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.GachaRewardTypeSerializer
import unnamed.ModelParcelCreator

@Serializable
data class NetworkGachaPrize constructor(

    val name: String?,

    val image: String?,

    /**
     * 奖励类型
     */
    @Serializable(with = GachaRewardTypeSerializer::class) @SerialName("reward_type") val rewardType: GachaRewardType?,

    val price: Int?,

    @SerialName("time") val durationHours: Int?,

    val count: Int?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.image)

        if (this.rewardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reward type is stored as the string from its name property, written after the 1
            // flag.
            parcel.writeString(this.rewardType.name)
        }

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }

        if (durationHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationHours)
        }

        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    companion object {

        /**
         * CREATOR is built by ModelParcelCreator with this class's own argument, and reading a
         * prize back depends on the write order above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkGachaPrize> = ModelParcelCreator(5) as Parcelable.Creator<NetworkGachaPrize>

    }
}
