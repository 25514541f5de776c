/*
 * Holds a child skill's ids, name, icons and display unit as decoded from JSON, where skill_id
 * fills skillId, and writes them to a Parcel. NetworkSimpleSkillData writes each of its subSkills
 * through this writeToParcel, so this layout is embedded inside that parcel.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NetworkSubSkillData constructor(

    val id: Int? = null,

    /**
     * 父技能id
     */
    @SerialName("skill_id") val skillId: Int? = null,

    /**
     * 技能名称
     */
    val name: String,

    @SerialName("app_icon") val appIcon:String? = null,

    @SerialName("personal_img") val squareAppIcon:String? = null,

    /**
     * 展示单位
     */
    val unit:String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both ids use the 0 or 1-plus-value scheme, so a null id with skillId 7 writes 0, 1, 7
        // before the strings.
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

        parcel.writeString(this.name)
        parcel.writeString(this.appIcon)
        parcel.writeString(this.squareAppIcon)
        parcel.writeString(this.unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkSubSkillData> = ModelParcelCreator(9) as Parcelable.Creator<NetworkSubSkillData>
    }
}
