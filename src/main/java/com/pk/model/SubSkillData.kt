/*
 * Carries a sub-skill's identifiers, name, icons and unit as a Parcelable, and the order of the
 * writes sets the layout that a reader must follow.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.SwitchingParcelCreator

data class SubSkillData(
    val id: Int?,
    val skillId: Int?,
    val name: String,
    val appIcon: String?,
    val squareAppIcon: String?,
    val unit: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubSkillData> = SwitchingParcelCreator(11) as Parcelable.Creator<SubSkillData>
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Each nullable int gets a 0/1 presence flag first, so a null id writes only 0 while id 7
        // writes 1 then 7. The nullable strings need no flag because writeString accepts null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (skillId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skillId)
        }
        parcel.writeString(name)
        parcel.writeString(appIcon)
        parcel.writeString(squareAppIcon)
        parcel.writeString(unit)
    }

    override fun describeContents() = 0

}
