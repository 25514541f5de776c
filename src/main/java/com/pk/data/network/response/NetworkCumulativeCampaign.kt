/*
 * Holds a campaign entry decoded from JSON by kotlinx.serialization and writes it to an Android
 * Parcel: the two URLs go first as strings, then each nullable Int as a presence flag followed by
 * its value.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NetworkCumulativeCampaign constructor(

    /**
     * 图片URL
     */
    val imageUrl: String,

    /**
     * 跳转URL
     */
    val jumpUrl: String,
    
    /**
     * 离目标点数
     */
    val  pointAwayFromGoal:Int?,

    val type:Int?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.jumpUrl)
        // For example, pointAwayFromGoal = 5 writes 1 then 5, while null writes only 0, so a
        // reader must check the flag before reading a value.
        if (pointAwayFromGoal==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(this.pointAwayFromGoal) }
        if (type==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(this.type) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkCumulativeCampaign> = ModelParcelCreator(4) as Parcelable.Creator<NetworkCumulativeCampaign>

    }
}
