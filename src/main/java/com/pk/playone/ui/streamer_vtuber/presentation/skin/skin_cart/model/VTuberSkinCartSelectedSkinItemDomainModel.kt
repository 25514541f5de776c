/*
 * Identifies one skin picked in the cart by skin id, color id and type, and sends it through a
 * Parcel as an int, the type's enum name and another int.
 */
package com.pk.playone.ui.streamer_vtuber.presentation.skin.skin_cart.model

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.serialize.VTuberResourceType

// 去購物車頁面的 Domain Model
data class VTuberSkinCartSelectedSkinItemDomainModel(
    val skinId: Int,
    val colorId: Int,
    val skinType: VTuberResourceType
): Parcelable {
    override fun describeContents(): Int = 0

    // Text and hash use the field order skinId, skinType, colorId
    override fun toString(): String =
        "VTuberSkinCartSelectedSkinItemDomainModel(skinId=$skinId, skinType=$skinType, colorId=$colorId)"

    /**
     * Uses the same three fields as the generated equals, so equal items get equal hashes when
     * used in sets or as map keys.
     */
    override fun hashCode(): Int {
        var result = skinId.hashCode()
        result = 31 * result + skinType.hashCode()
        result = 31 * result + colorId.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skinId)
        dest.writeString(skinType.name)
        dest.writeInt(colorId)
    }

    class VTuberSkinCartSelectedSkinItemDomainModelCreator: Parcelable.Creator<VTuberSkinCartSelectedSkinItemDomainModel> {
        /**
         * Named arguments are evaluated in the order written, so the reads run skinId, skinType,
         * colorId and match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = VTuberSkinCartSelectedSkinItemDomainModel(
            skinId = parcel.readInt(),
            skinType = VTuberResourceType.valueOf(parcel.readString()!!),
            colorId = parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<VTuberSkinCartSelectedSkinItemDomainModel>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VTuberSkinCartSelectedSkinItemDomainModel> = VTuberSkinCartSelectedSkinItemDomainModelCreator()
    }
}
