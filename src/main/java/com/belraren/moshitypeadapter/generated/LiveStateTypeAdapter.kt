/*
 * Converts LiveState to and from its integer state for Moshi properties tagged with
 * LiveStateQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.LiveState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LiveStateTypeAdapter {
    @LiveStateQualifier
    @FromJson
    fun fromJson(state: Int?): LiveState? {
        // Matches on the state field; null or unknown input yields null.
        return LiveState.entries.find { state != null && it.state == state }
    }

    @ToJson
    fun toJson(@LiveStateQualifier liveState: LiveState?): Int? = liveState?.state
}
