/*
 * Carries a pricing package (an id, days to expiry and a price) and lets it travel through an
 * Android Parcel. writeToParcel writes the three fields in a fixed order, and
 * PricingPackageCreator reads them back in that same order, so any field change must be made in
 * both places.
 */
package com.pk.playone.ui.streamer_vtuber.domain

import android.os.Parcel
import android.os.Parcelable

data class VTuberDecoratePricingPackage(
    val packageId: String, val daysToExpiry: Int, val price: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageId)
        dest.writeInt(daysToExpiry)
        dest.writeDouble(price)
    }

    class PricingPackageCreator : Parcelable.Creator<VTuberDecoratePricingPackage> {
        override fun createFromParcel(parcel: Parcel): VTuberDecoratePricingPackage {
            return VTuberDecoratePricingPackage(
                parcel.readString()!!, parcel.readInt(), parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<VTuberDecoratePricingPackage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VTuberDecoratePricingPackage> = PricingPackageCreator()
    }
}
