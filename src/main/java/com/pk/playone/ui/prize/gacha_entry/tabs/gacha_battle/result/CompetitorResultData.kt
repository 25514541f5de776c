/*
 * Carries one competitor's gacha battle outcome (user id, nickname, avatar, diamond amount and
 * result) through a Parcel, writing each field in a fixed order that CREATOR reads back in the
 * same order.
 */
package com.pk.playone.ui.prize.gacha_entry.tabs.gacha_battle.result

import android.os.Parcel
import android.os.Parcelable

import gacha.GachaBattleResult

data class CompetitorResultData(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val diamondAmount: Int,
    val gachaBattleResult: GachaBattleResult
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userId)
    parcel.writeString(nickname)
    parcel.writeString(avatar)
    parcel.writeInt(diamondAmount)
    // The enum is written as its constant name, and valueOf on read throws if that name is not a
    // GachaBattleResult constant.
    parcel.writeString(gachaBattleResult.name)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Creator<CompetitorResultData> {
    override fun createFromParcel(parcel: Parcel): CompetitorResultData {
      return CompetitorResultData(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          GachaBattleResult.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<CompetitorResultData?> = arrayOfNulls(size)
  }
}
