/*
 * Describes a nickname's look: a list of gradient colors, an optional shimmer color and an
 * optional animation flag. Snake-case JSON keys are mapped through SerialName, and the animation
 * value goes through NullableBooleanSerializer. When the animation key is absent, it defaults to
 * false.
 */
package com.pk.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NicknameStyleEntity(
    @SerialName("gradient_colors") val gradientColors: List<String>,
    @SerialName("shimmer_color") val shimmerColor: String?,
    @Serializable(with = NullableBooleanSerializer::class) val animation: Boolean? = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(gradientColors)
        dest.writeString(shimmerColor)
        // animation has three states and is written as a presence flag plus a value. null writes
        // only 0, false writes 1 then 0, and true writes 1 then 1.
        if (animation == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (animation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NicknameStyleEntity> = ModelParcelCreator(12) as Parcelable.Creator<NicknameStyleEntity>
    }
}
