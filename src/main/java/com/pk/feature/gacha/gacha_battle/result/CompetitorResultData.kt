/*
 * Carries one competitor's battle outcome as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR must read them back in that same order.
 */
package com.pk.feature.gacha.gacha_battle.result

import android.os.Parcel
import android.os.Parcelable
import unnamed.CompetitorResultDataCreator
import unnamed.GachaBattleResult

data class CompetitorResultData(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val diamondAmount: Int,
    val gachaBattleResult: GachaBattleResult,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(diamondAmount)
        // Stored by constant name, so the reader has to map the name back to a GachaBattleResult
        // constant, and a renamed constant no longer matches.
        parcel.writeString(gachaBattleResult.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitorResultData> = CompetitorResultDataCreator(26)
    }
}
