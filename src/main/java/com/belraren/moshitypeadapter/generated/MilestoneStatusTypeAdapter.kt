/*
 * Converts MilestoneStatus to and from its integer value for Moshi properties tagged with
 * MilestoneStatusQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.MilestoneStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object MilestoneStatusTypeAdapter {
    @MilestoneStatusQualifier
    @FromJson
    fun fromJson(value: Int?): MilestoneStatus? {
        // A null or unmatched integer yields null; the first entry with a matching value wins.
        return MilestoneStatus.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@MilestoneStatusQualifier milestoneStatus: MilestoneStatus?): Int? =
        milestoneStatus?.value
}
