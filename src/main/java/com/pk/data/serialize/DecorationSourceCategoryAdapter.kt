/*
 * Finds the DecorationSourceCategory whose type equals the integer, and writes that type back. A
 * number that no entry carries reads as FROM_CAMPAIGN and is rewritten as its type.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DecorationSourceCategoryAdapter {
    @DecorationSourceCategoryType
    @FromJson
    fun fromJson(type: Int): DecorationSourceCategory {
        return DecorationSourceCategory.entries.firstOrNull { it.type == type }
            ?: DecorationSourceCategory.FROM_CAMPAIGN
    }

    @ToJson
    fun toJson(
        @DecorationSourceCategoryType category: DecorationSourceCategory,
    ): Int = category.type
}
