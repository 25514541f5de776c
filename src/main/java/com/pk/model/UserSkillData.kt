/*
 * Describes one skill a user offers, with price, counts, rating, voice sample and nested level and
 * skill data, and writes it to a Parcel in declaration order.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.SwitchingParcelCreator

data class UserSkillData(
    val id: Int,
    val parentSkillId: Int?,
    val imageUrl: String?,
    val trial: Boolean,
    val diamond: Long,
    val orderCount: Long,
    val commentCount: Long?,
    val label: List<String>?,
    val score: Float,
    val voiceUrl: String,
    val voiceDuration: Int,
    val description: String?,
    val level: LevelData?,
    val skill: SimpleSkillData,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSkillData> = SwitchingParcelCreator(18) as Parcelable.Creator<UserSkillData>
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(id)
        // Each nullable number gets a 0/1 presence flag before its value, so a null parentSkillId
        // takes one int and a parentSkillId of 12 takes two.
        if (parentSkillId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentSkillId)
        }
        parcel.writeString(imageUrl)
        parcel.writeInt(if (trial) 1 else 0)
        // diamond, orderCount and commentCount are written as longs, so the reader must use
        // readLong for them, not readInt.
        parcel.writeLong(diamond)
        parcel.writeLong(orderCount)
        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(commentCount)
        }
        parcel.writeStringList(label)
        parcel.writeFloat(score)
        parcel.writeString(voiceUrl)
        parcel.writeInt(voiceDuration)
        parcel.writeString(description)
        // The optional level uses the same presence flag, and its fields are then written inline,
        // while skill always comes last.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            level.writeToParcel(parcel, flags)
        }
        skill.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
}
