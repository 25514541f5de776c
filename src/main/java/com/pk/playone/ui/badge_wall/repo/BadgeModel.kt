/*
 * Wraps a decoration record together with an equipped flag so the pair can travel through a
 * Parcel. writeToParcel and ParcelCreator must keep the same field order: the flag as an int
 * first, then the decoration. Equality and hashing use both fields, so the same decoration with a
 * different flag counts as a different model.
 */
package com.pk.playone.ui.badge_wall.repo

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.network.response.MyDecorationData

class BadgeModel(
    private val badgeData: MyDecorationData,
    private val equipped: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Encoded as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (equipped) 1 else 0)
        dest.writeParcelable(badgeData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeModel) return false

        if (equipped != other.equipped) return false
        if (badgeData != other.badgeData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = equipped.hashCode()
        result = 31 * result + badgeData.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeModel(equipped=$equipped, badgeData=$badgeData)"
    }

    class ParcelCreator : Parcelable.Creator<BadgeModel> {
        override fun createFromParcel(parcel: Parcel): BadgeModel {
            // The flag is written before the decoration data
            val equipped = parcel.readInt() != 0
            // Uses BadgeModel's class loader so the decoration class can be found when
            // unparcelling.
            val badgeData = parcel.readParcelable<MyDecorationData>(BadgeModel::class.java.classLoader) as MyDecorationData
            return BadgeModel(badgeData, equipped)
        }

        override fun newArray(size: Int): Array<BadgeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by that name when rebuilding
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeModel> = ParcelCreator()
    }
}
