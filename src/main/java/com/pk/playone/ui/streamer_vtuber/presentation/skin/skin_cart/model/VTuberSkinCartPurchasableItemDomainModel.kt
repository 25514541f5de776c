/*
 * Describes one skin the cart can offer for purchase and writes it to a Parcel field by field,
 * with enums stored as their names. The creator reads the fields back in the same order, so any
 * change to one side must be matched on the other.
 */
package com.pk.playone.ui.streamer_vtuber.presentation.skin.skin_cart.model

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.serialize.SkinCurrencyCategory
import com.pk.data.serialize.VTuberResourceType
import com.pk.playone.ui.streamer_vtuber.domain.VTuberDecoratePricingPackage

// 去購物車頁面的 Domain Model
data class VTuberSkinCartPurchasableItemDomainModel(
    val skinId: Int,
    val skinType: VTuberResourceType,
    val colorId: Int,
    val skinName: String,
    val skinIconUrl: String,
    val currencyCategory: SkinCurrencyCategory,
    val pricingPackageList: List<VTuberDecoratePricingPackage>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skinId)
        dest.writeString(skinType.name)
        dest.writeInt(colorId)
        dest.writeString(skinName)
        dest.writeString(skinIconUrl)
        dest.writeString(currencyCategory.name)
        // Pricing packages are written as a count and then each package's own record, with no
        // class name. Reading them back therefore calls VTuberDecoratePricingPackage.CREATOR
        // directly.
        dest.writeInt(pricingPackageList.size)
        for (vtdpp in pricingPackageList) {
            vtdpp.writeToParcel(dest, flags)
        }
    }

    class VTuberSkinCartPurchasableItemDomainModelCreator: Parcelable.Creator<VTuberSkinCartPurchasableItemDomainModel> {
        override fun createFromParcel(parcel: Parcel) = VTuberSkinCartPurchasableItemDomainModel(
            skinId = parcel.readInt(),
            skinType = VTuberResourceType.valueOf(parcel.readString()!!),
            colorId = parcel.readInt(),
            skinName = parcel.readString()!!,
            skinIconUrl = parcel.readString()!!,
            currencyCategory = SkinCurrencyCategory.valueOf(parcel.readString()!!),
            pricingPackageList = List(parcel.readInt()) {
                // List(n) runs this block n times in order, reading one package per call; a count
                // of 0 gives an empty list.
                VTuberDecoratePricingPackage.CREATOR.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<VTuberSkinCartPurchasableItemDomainModel>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VTuberSkinCartPurchasableItemDomainModel> = VTuberSkinCartPurchasableItemDomainModelCreator()
    }
}
