/*
 * Holds a skill's status record and flattens it into an Android Parcel field by field, with the
 * nested level and skill objects written inline after the scalar fields. Whatever reads it back
 * through CREATOR must take the values in exactly this order.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.SwitchingParcelCreator

data class SkillStatusData(
    val id: Int,
    val thumb: String,
    val description: String,
    val diamond: Int,
    val voice: String,
    val trial: Boolean,
    val status: Int,
    val reason: String?,
    val level: LevelData,
    val skill: SimpleSkillData,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillStatusData> = SwitchingParcelCreator(4) as Parcelable.Creator<SkillStatusData>
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(id)
        parcel.writeString(thumb)
        parcel.writeString(description)
        parcel.writeInt(diamond)
        parcel.writeString(voice)
        // compareTo(false) gives 1 for true and 0 for false, so trial is stored as an int flag.
        parcel.writeInt(trial.compareTo(false))
        parcel.writeInt(status)
        parcel.writeString(reason)
        level.writeToParcel(parcel, flags)
        skill.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

}
