/*
 * Reads only the integer 1 as true, so null, 0 or 2 all give false. Writes true as 1 and false as
 * 0.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {
    @BooleanType
    @FromJson
    fun fromJson(value: Int?): Boolean {
        return value == 1
    }

    @ToJson
    fun toJson(@BooleanType value: Boolean): Int {
        return if (value) 1 else 0
    }
}
