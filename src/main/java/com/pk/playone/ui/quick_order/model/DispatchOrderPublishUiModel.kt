/*
 * Holds the quick-order publish form (skill, levels, gender filter, cost option, quantity and
 * note) and saves it to a Parcel. Fields that are themselves Parcelable go through
 * writeParcelable, which handles null itself. The level list and the gender enum are each preceded
 * by a 0/1 presence flag. createFromParcel must read in exactly the write order.
 */
package com.pk.playone.ui.quick_order.model

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.network.response.LevelData
import com.pk.data.network.response.SimpleSkillData
import com.pk.playone.ui.quick_order.cost_selector.CostOption

import filter.GenderFilter

data class DispatchOrderPublishUiModel(
  val skillData: SimpleSkillData? = null,
  val levels: List<LevelData>? = null,
  val genderFilter: GenderFilter? = null,
  val costOption: CostOption? = null,
  val quantity: Int = 1,
  val note: String = ""
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(skillData, flags)
    // Flag 0 means null. Otherwise the flag is 1, then the size, then each item: two levels write
    // 1, 2, level, level, and an empty list writes 1, 0 and reads back empty rather than null.
    if (levels == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(levels.size)
      levels.forEach {
        parcel.writeParcelable(it, flags)
      }
    }
    if (genderFilter == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(genderFilter.name)
    }
    // writeParcelable records the concrete CostOption subclass, so reading picks that subclass's
    // CREATOR.
    parcel.writeParcelable(costOption, flags)
    parcel.writeInt(quantity)
    parcel.writeString(note)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DispatchOrderPublishUiModel> = object : Parcelable.Creator<DispatchOrderPublishUiModel> {
      override fun createFromParcel(parcel: Parcel): DispatchOrderPublishUiModel {
        return DispatchOrderPublishUiModel(
            skillData = parcel.readParcelable(DispatchOrderPublishUiModel::class.java.classLoader),
            levels = if (parcel.readInt() == 0) null else buildList<LevelData?> {
              val size = parcel.readInt()
              repeat(size) {
                add(parcel.readParcelable(DispatchOrderPublishUiModel::class.java.classLoader))
              }
            } as List<LevelData>,
            genderFilter = if (parcel.readInt() == 0) null else GenderFilter.valueOf(parcel.readString()!!),
            costOption = parcel.readParcelable(DispatchOrderPublishUiModel::class.java.classLoader),
            quantity = parcel.readInt(),
            note = parcel.readString()!!,
        )
      }

      override fun newArray(size: Int): Array<DispatchOrderPublishUiModel?> = arrayOfNulls(size)
    }
  }
}
