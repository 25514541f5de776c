/*
 * Converts SkinCurrencyCategory to and from its integer value for Moshi properties tagged with
 * SkinCurrencyCategoryQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.SkinCurrencyCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object SkinCurrencyCategoryTypeAdapter {
    @SkinCurrencyCategoryQualifier
    @FromJson
    fun fromJson(value: Int?): SkinCurrencyCategory? {
        // A null or unmatched integer yields null; the first entry with a matching value wins.
        return SkinCurrencyCategory.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@SkinCurrencyCategoryQualifier skinCurrencyCategory: SkinCurrencyCategory?): Int? =
        skinCurrencyCategory?.value
}
