/*
 * Holds one skill level's id, title and icon, and writes them to a Parcel: first the id as a
 * presence flag plus value, then the two strings.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NetworkLevelData constructor(

    val id: Int?,

    val title: String,

    val icon: String,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes just 0, while id 3 writes 1 then 3.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(this.title)
        parcel.writeString(this.icon)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkLevelData> = ModelParcelCreator(6) as Parcelable.Creator<NetworkLevelData>

    }
}
