/*
 * Moshi adapter converting RedEnvelopTarget to and from its integer value for
 * @RedEnvelopTargetType properties, and it accepts a null id on read.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.AppLogger
import unnamed.RedEnvelopeTarget as RedEnvelopTarget

class RedEnvelopTargetAdapter {
    @FromJson
    @RedEnvelopTargetType
    fun fromJson(id: Int?): RedEnvelopTarget {
        // Each id is compared with a constant's own value. A null or unknown id is logged and
        // becomes Undefined instead of failing the parse.
        val result = when (id) {
            RedEnvelopTarget.All.value -> RedEnvelopTarget.All
            RedEnvelopTarget.Players.value -> RedEnvelopTarget.Players
            else -> {
                AppLogger.debug("try to build RedEnvelopeTarget with undefined index $id")
                RedEnvelopTarget.Undefined
            }
        }

        return result
    }

    @ToJson
    fun toJson(@RedEnvelopTargetType target: RedEnvelopTarget): Int {
        return target.value
    }
}
