/*
 * Finds the DecorationCategory whose type equals the integer; for example, 4 gives VEHICLE. An
 * unmatched number such as 42 gives UNDEFINE, which writes back as -1.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object DecorationCategoryAdapter {
    @DecorationCategoryType
    @FromJson
    fun fromJson(type: Int): DecorationCategory {
        return DecorationCategory.entries.firstOrNull { it.type == type } ?: DecorationCategory.UNDEFINE
    }

    @ToJson
    fun toJson(
        @DecorationCategoryType category: DecorationCategory,
    ): Int = category.type
}
