/*
 * Converts SubscriptionStatus to and from its integer value for Moshi properties tagged with
 * SubscriptionStatusQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.SubscriptionStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object SubscriptionStatusTypeAdapter {
    @SubscriptionStatusQualifier
    @FromJson
    fun fromJson(value: Int?): SubscriptionStatus? {
        // A null or unmatched integer yields null; the first entry with a matching value wins.
        return SubscriptionStatus.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@SubscriptionStatusQualifier subscriptionStatus: SubscriptionStatus?): Int? =
        subscriptionStatus?.value
}
