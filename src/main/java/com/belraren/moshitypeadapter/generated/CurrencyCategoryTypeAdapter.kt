/*
 * Converts CurrencyCategory to and from its integer value for Moshi properties tagged with
 * CurrencyCategoryQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.CurrencyCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object CurrencyCategoryTypeAdapter {
    @CurrencyCategoryQualifier
    @FromJson
    fun fromJson(value: Int?): CurrencyCategory? {
        // A null or unmatched integer yields null; the first entry with a matching value wins.
        return CurrencyCategory.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@CurrencyCategoryQualifier currencyCategory: CurrencyCategory?): Int? =
        currencyCategory?.value
}
