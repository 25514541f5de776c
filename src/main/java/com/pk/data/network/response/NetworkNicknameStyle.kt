/*
 * Describes how a nickname is drawn, using gradient colors, a shimmer color and an animation flag,
 * and writes those values to a Parcel in declaration order.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NetworkNicknameStyle constructor(

    /**
     * 昵称渐变色列表
     */
    @SerialName("gradient_colors") val gradientColors: List<String?>?,

    /**
     * 昵称闪烁色
     */
    @SerialName("shimmer_color") val shimmerColor: String?,

    /**
     * 是否展示动画
     */
    @Serializable(with = NullableBooleanSerializer::class) val animation: Boolean? = false,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The color list is written directly by writeStringList, with no separate 0 or 1 flag,
        // unlike animation below.
        parcel.writeStringList(this.gradientColors)
        parcel.writeString(this.shimmerColor)
        if (animation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is encoded as an int, so true writes 1, 1 and false writes 1, 0, while
            // null writes a single 0.
            parcel.writeInt(if (animation) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkNicknameStyle> = ModelParcelCreator(7) as Parcelable.Creator<NetworkNicknameStyle>

    }
}
