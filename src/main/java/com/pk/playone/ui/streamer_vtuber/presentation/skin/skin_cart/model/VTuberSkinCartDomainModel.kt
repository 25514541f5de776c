/*
 * Carries the skin cart page's data (collection id, gender, three body measures and two item
 * lists) and flattens it into a Parcel by hand. writeToParcel puts down the scalar fields, then
 * each list as a count followed by each item's own record. VTuberSkinCartDomainModelCreator reads
 * the same sequence back and builds each item through that item type's CREATOR. The Parcel carries
 * no field names or type tags, so both sides must stay in lockstep.
 */
package com.pk.playone.ui.streamer_vtuber.presentation.skin.skin_cart.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import com.pk.data.serialize.VTuberGender

// 去購物車頁面的 Domain Model
data class VTuberSkinCartDomainModel(
    val skinCollectionId: String,
    val gender: VTuberGender,
    val height: Float,
    val bodyShape: Float,
    val chestSize: Float,
    val pendingPurchaseSkinItemList: ImmutableList<VTuberSkinCartPurchasableItemDomainModel>,
    val selectedSkinItemList: ImmutableList<VTuberSkinCartSelectedSkinItemDomainModel>,
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skinCollectionId)
        // Gender is stored by its enum name, so reading it back through valueOf needs the same
        // constant to exist; an unknown name throws.
        dest.writeString(gender.name)
        dest.writeFloat(height)
        dest.writeFloat(bodyShape)
        dest.writeFloat(chestSize)

        // Each list is written as a count and then its items. For 2 pending items and 1 selected
        // item, the Parcel holds 2, two item records, 1, one item record.
        dest.writeInt(pendingPurchaseSkinItemList.size)
        for (model in pendingPurchaseSkinItemList) {
            model.writeToParcel(dest, flags)
        }

        dest.writeInt(selectedSkinItemList.size)
        for (model in selectedSkinItemList) {
            model.writeToParcel(dest, flags)
        }
    }

    class VTuberSkinCartDomainModelCreator: Parcelable.Creator<VTuberSkinCartDomainModel> {
        override fun createFromParcel(parcel: Parcel): VTuberSkinCartDomainModel {
            val skinCollectionId = parcel.readString()!!
            val gender = VTuberGender.valueOf(parcel.readString()!!)
            val height = parcel.readFloat()
            val bodyShape = parcel.readFloat()
            val chestSize = parcel.readFloat()

                // The count read here sizes List, which calls the item CREATOR that many times in
                // a row; each call consumes one item record.
                var size = parcel.readInt()
                val pendingPurchaseSkinItemList = List(size) {
                    VTuberSkinCartPurchasableItemDomainModel.CREATOR.createFromParcel(parcel)
                }.toImmutableList()

            size = parcel.readInt()
            val selectedSkinItemList = List(size) {
                VTuberSkinCartSelectedSkinItemDomainModel.CREATOR.createFromParcel(parcel)
            }.toImmutableList()

            return VTuberSkinCartDomainModel(
                skinCollectionId = skinCollectionId,
                gender = gender,
                height = height,
                bodyShape = bodyShape,
                chestSize = chestSize,
                pendingPurchaseSkinItemList = pendingPurchaseSkinItemList,
                selectedSkinItemList = selectedSkinItemList
            )
        }

        override fun newArray(size: Int): Array<VTuberSkinCartDomainModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VTuberSkinCartDomainModel> = VTuberSkinCartDomainModelCreator()
    }
}
