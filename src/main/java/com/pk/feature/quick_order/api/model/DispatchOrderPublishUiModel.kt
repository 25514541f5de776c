/*
 * Carries the user's choices for publishing a quick order and flattens them into a Parcel, while
 * reading back is delegated to DispatchOrderPublishUiModelCreator through CREATOR. The defaults
 * give a quantity of one, no cost limit and an empty note.
 */
package com.pk.feature.quick_order.api.model

import android.os.Parcel
import android.os.Parcelable
import com.pk.model.CostOption
import com.pk.model.SimpleSkillData
import unnamed.GenderFilter
import unnamed.DispatchOrderPublishUiModelCreator

/**
 * Dữ liệu để hiển thị lên UI khi publish quick-order
 * */
data class DispatchOrderPublishUiModel(
    val skillData: SimpleSkillData? = null,
    val levels: List<Parcelable>? = null,
    val genderFilter: GenderFilter? = null,
    val costOption: CostOption? = CostOption.NoLimit,
    val quantity: Int = 1,
    val note: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the field order read back by CREATOR, or every later
     * field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(skillData, flags)
        // For this nullable list, a 0 flag alone means null; otherwise the code writes 1, then the
        // size, then each item, so two levels are written as 1, 2, item, item.
        if (levels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(levels.size)
            for (i in levels) {
                dest.writeParcelable(i, flags)
            }
        }
        if (genderFilter == null) {
            dest.writeInt(0)
        } else {
            // The enum is stored by its constant name after a presence flag.
            dest.writeInt(1)
            dest.writeString(genderFilter.name)
        }
        dest.writeParcelable(costOption, flags)
        dest.writeInt(quantity)
        dest.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DispatchOrderPublishUiModel> = DispatchOrderPublishUiModelCreator()
    }
}
