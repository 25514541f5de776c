/*
 * Moshi adapter for @GenderType fields that stores Gender as an integer code: 1 is MALE and 2 is
 * FEMALE. Any other code reads as SECRET, and any other Gender writes 0.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object GenderAdapter {
    @ToJson
    fun toJson(
        @GenderType
        gender: Gender,
    ): Int = when (gender) {
        Gender.MALE -> 1
        Gender.FEMALE -> 2
        else -> 0
    }

    @FromJson
    @GenderType
    fun fromJson(gender: Int): Gender = when (gender) {
        1 -> Gender.MALE
        2 -> Gender.FEMALE
        else -> Gender.SECRET
    }
}
