/*
 * Carries a noble badge's level, name, icon and anonymity switch through Parcels. toString and
 * hashCode are overridden to follow the parcel field order rather than the declaration order.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class NobleBadge(
    val nobleLevel: Int,
    val name: String,
    val icon: String,
    val isAnonymousNobleEnabled: Boolean
) : Parcelable {

    /**
     * Named arguments are evaluated in the order written here, so the reads go name, icon,
     * nobleLevel, flag. That matches writeToParcel even though the declaration lists nobleLevel
     * first.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        icon = parcel.readString()!!,
        nobleLevel = parcel.readInt(),
        isAnonymousNobleEnabled = parcel.readInt() == 1
    )

    companion object CREATOR : Parcelable.Creator<NobleBadge> {
        override fun createFromParcel(parcel: Parcel): NobleBadge {
            return NobleBadge(parcel)
        }

        override fun newArray(size: Int): Array<NobleBadge?> {
            return arrayOfNulls(size)
        }
    }

    // Text and hash use the order name, icon, nobleLevel, isAnonymousNobleEnabled
    override fun toString(): String {
        return "NobleBadge(name=" + name + ", icon=" + icon + ", nobleLevel=" + nobleLevel +
            ", isAnonymousNobleEnabled=" + isAnonymousNobleEnabled + ")"
    }

    /**
     * equals is still the generated one over the same four properties, so equal badges keep equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + nobleLevel
        result = result * 31 + isAnonymousNobleEnabled.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(icon)
            writeInt(nobleLevel)
            writeInt(if (isAnonymousNobleEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
