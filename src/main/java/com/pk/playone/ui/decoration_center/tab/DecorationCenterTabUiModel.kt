/*
 * Carries one decoration entry and its selected and noble flags through a Parcel. writeToParcel
 * writes the decoration and then the two flags. CREATOR reads them back in that same order, so the
 * write and read sides must change together.
 */
package com.pk.playone.ui.decoration_center.tab

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.network.response.DecorationData

data class DecorationCenterTabUiModel(
    val decorationData: DecorationData,
    val isSelected: Boolean,
    val isNoble: Boolean
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(decorationData, flags)
        // Booleans are stored as ints 1 or 0. On reading, any nonzero value counts as true.
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeInt(if(isNoble) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecorationCenterTabUiModel> {
        override fun createFromParcel(parcel: Parcel): DecorationCenterTabUiModel {
            return DecorationCenterTabUiModel(
                parcel.readParcelable<DecorationData>(DecorationCenterTabUiModel::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DecorationCenterTabUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
