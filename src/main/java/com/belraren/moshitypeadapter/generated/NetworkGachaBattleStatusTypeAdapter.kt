/*
 * Converts NetworkGachaBattleStatus to and from its integer value for Moshi properties tagged with
 * NetworkGachaBattleStatusQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pk.data.serialize.NetworkGachaBattleStatus

object NetworkGachaBattleStatusTypeAdapter {
    @NetworkGachaBattleStatusQualifier
    @FromJson
    fun fromJson(value: Int?): NetworkGachaBattleStatus? {
        // A null or unmatched integer yields null instead of failing; if two entries shared a
        // value, the first would win.
        return NetworkGachaBattleStatus.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@NetworkGachaBattleStatusQualifier networkGachaBattleStatus: NetworkGachaBattleStatus?): Int? =
        networkGachaBattleStatus?.value
}
