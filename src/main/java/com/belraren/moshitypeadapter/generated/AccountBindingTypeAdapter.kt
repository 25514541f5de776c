/*
 * Converts AccountBindingType to and from its string value for any Moshi property tagged with
 * AccountBindingQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pk.data.serialize.AccountBindingType

object AccountBindingTypeAdapter {
    @AccountBindingQualifier
    @FromJson
    fun fromJson(value: String?): AccountBindingType? {
        // An unmatched string yields null, and so does null unless some entry's value is null.
        return AccountBindingType.entries.find { value == it.value }
    }

    @ToJson
    fun toJson(@AccountBindingQualifier accountBinding: AccountBindingType?): String? =
        accountBinding?.value
}
