/*
 * Carries a skill's ids, names, image URLs, levels, prices and sub-skills through Parcels.
 * writeToParcel and the Parcel constructor walk the fields in declaration order, so a field that
 * is added or moved must change in both. Nested LevelData and SubSkillData entries are written
 * inline by their own writeToParcel and read by their CREATORs, with no class header.
 */
package com.pk.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleSkillData(
    val id: Int?,
    val parentSkillId: Int?,
    val name: String,
    val imageUrl: String?,
    val defaultApplyImageUrl: String?,
    val unit: String,
    val tip: String?,
    val levels: List<LevelData>?,
    val appIcon: String?,
    val squareAppIcon: String?,
    val skillItemIcon: String?,
    val tagIcon: String?,
    val dispatchPrices: List<Number>,
    val isRootSkill: Boolean?,
    val subSkills: List<SubSkillData>?
) : Parcelable {
    /**
     * Each nullable Int or Boolean takes a presence int and then the value. Each nullable list
     * takes a presence int, a count and then that many elements. For example, two levels read 1, 2
     * and then two LevelData layouts, while null reads a lone 0. The non-null name and unit throw
     * if read as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            LevelData.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createIntArray()!!.toList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            SubSkillData.CREATOR.createFromParcel(parcel)
        }
    )

    companion object CREATOR : Parcelable.Creator<SimpleSkillData> {
        override fun createFromParcel(parcel: Parcel): SimpleSkillData {
            return SimpleSkillData(parcel)
        }

        override fun newArray(size: Int): Array<SimpleSkillData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nullable values are preceded by a presence flag
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (parentSkillId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parentSkillId)
            }
            writeString(name)
            writeString(imageUrl)
            writeString(defaultApplyImageUrl)
            writeString(unit)
            writeString(tip)
            if (levels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(levels.size)
                levels.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(appIcon)
            writeString(squareAppIcon)
            writeString(skillItemIcon)
            writeString(tagIcon)
            // Each price is narrowed with toInt, so [10, 2.5] writes 2, 10, 2.
            writeInt(dispatchPrices.size)
            dispatchPrices.forEach {
                writeInt(it.toInt())
            }
            if (isRootSkill == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isRootSkill) 1 else 0)
            }
            if (subSkills == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subSkills.size)
                subSkills.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
