/*
 * Pairs a decoration entry with whether its tab is selected, so the pair can be passed through a
 * Parcel.
 */
package com.pk.playone.ui.my_decoration.tab

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.network.response.MyDecorationData

data class MyDecorationTabUiModel(
    val decorationData: MyDecorationData,
    val isSelected: Boolean
) : Parcelable {
    /**
     * Reads decorationData and then the flag, in the order writeToParcel writes them. Any nonzero
     * int reads as true, and a null decorationData throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MyDecorationTabUiModel::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(decorationData, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDecorationTabUiModel> {
        override fun createFromParcel(parcel: Parcel): MyDecorationTabUiModel {
            return MyDecorationTabUiModel(parcel)
        }

        override fun newArray(size: Int): Array<MyDecorationTabUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
