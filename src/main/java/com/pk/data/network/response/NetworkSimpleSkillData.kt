/*
 * Carries a skill as returned by the network, including its level icons, dispatch prices and child
 * skills, and writes it to a Parcel. writeToParcel emits the fields in declaration order. It nests
 * NetworkLevelData and NetworkSubSkillData by calling their own writeToParcel, so their write
 * order is part of this layout. Keys whose properties have defaults may be absent from the JSON,
 * but name and unit have no default.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

@Serializable
data class NetworkSimpleSkillData constructor(

    val id: Int? = null,

    /**
     * 父技能id
     */
    @SerialName("parent_id") val parentSkillId: Int? = null,

    /**
     * 技能名称
     */
    val name: String,

    /**
     * 底图
     */
    @SerialName("thumb") val imageUrl: String? = null,

    /**
     * 默认申请时使用的图片
     */
    @SerialName("default_apply_thumb") val defaultApplyImageUrl: String? = null,

    val unit: String,

    /**
     * 介绍文案
     */
    val tip: String? = null,

    /**
     * 每个等级对应的icon
     */
    val levels: List<NetworkLevelData>? = null,

    @SerialName("app_icon") val appIcon: String? = null,

    @SerialName("personal_img") val squareAppIcon: String? = null,

    @SerialName("skill_item_img") val skillItemIcon: String? = null,

    @SerialName("tag_icon") val tagIcon: String? = null,

    @SerialName("dispatch_prices") val dispatchPrices: List<Int> = emptyList(),

    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_parent") val isRootSkill: Boolean? = null,

    /**
     * 包含子技能
     */
    @SerialName("sub_skills") val subSkills: List<NetworkSubSkillData>? = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or to the flags here must be matched by whatever reads this parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (parentSkillId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentSkillId)
        }

        parcel.writeString(this.name)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.defaultApplyImageUrl)
        parcel.writeString(this.unit)
        parcel.writeString(this.tip)

        // Levels are written as flag 1, then the count, then each element inline with no
        // per-element marker, so two levels write 1, 2 and then both records.
        if (levels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levels.size)
            for (simpleNetworkLevelData in levels) {
                simpleNetworkLevelData.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(this.appIcon)
        parcel.writeString(this.squareAppIcon)
        parcel.writeString(this.skillItemIcon)
        parcel.writeString(this.tagIcon)
        // dispatchPrices cannot be null, so it has no presence flag: [10, 20] writes 2, 10, 20,
        // and an empty list writes only 0.
        parcel.writeInt(dispatchPrices.size)
        for (dispatchPrice in dispatchPrices) {
            parcel.writeInt(dispatchPrice)
        }

        // isRootSkill follows the same flag-then-value rule as the ints, with true stored as 1 and
        // false as 0.
        if (isRootSkill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRootSkill) 1 else 0)
        }

        // subSkills defaults to an empty list rather than null, so a missing sub_skills key writes
        // 1 then 0, while an explicit null writes only 0.
        if (subSkills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subSkills.size)
            for (simpleNetworkSubSkillData in subSkills) {
                simpleNetworkSubSkillData.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkSimpleSkillData> = ModelParcelCreator(8) as Parcelable.Creator<NetworkSimpleSkillData>
    }
}
