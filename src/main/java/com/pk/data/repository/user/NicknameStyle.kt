/*
 * Holds styling values for a nickname: gradient color strings, an optional shimmer color and an
 * optional animation flag that defaults to false. It is annotated for both Moshi and
 * kotlinx.serialization. The animation flag goes through the OptionalBooleanType qualifier and
 * NullableBooleanSerializer, so a null flag is kept. Parcelable is implemented by hand in CREATOR.
 */
package com.pk.data.repository.user

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NicknameStyle(
    @Json(name = "gradient_colors") @SerialName("gradient_colors") val gradientColors: List<String>,
    @Json(name = "shimmer_color") @SerialName("shimmer_color") val shimmerColor: String?,
    @OptionalBooleanType @Json(name = "animation") @Serializable(with = NullableBooleanSerializer::class) val animation: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here (colors, shimmer, marker, flag) must match the reads in
        // createFromParcel.
        parcel.writeStringList(gradientColors)
        parcel.writeString(shimmerColor)
        // Presence marker first, then the value itself
        if (animation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (animation) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NicknameStyle> {
        override fun createFromParcel(parcel: Parcel): NicknameStyle {
            return NicknameStyle(
                gradientColors = parcel.createStringArrayList()!!,
                shimmerColor = parcel.readString(),
                animation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NicknameStyle?> {
            return arrayOfNulls(size)
        }
    }
}
