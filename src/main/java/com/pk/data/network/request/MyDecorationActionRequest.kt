/*
 * Body naming a decoration id and its category, both optional and null by default. The type key
 * carries a DecorationCategory, read by Moshi through the DecorationCategoryType qualifier and by
 * kotlinx.serialization through DecorationCategorySerializer.
 */
package com.pk.data.network.request

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategorySerializer
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class MyDecorationActionRequest(
    @Json(name = "decorate_id") @SerialName("decorate_id") val decorationId: String? = null,
    @Json(name = "type") @DecorationCategoryType @Serializable(with = DecorationCategorySerializer::class) @SerialName("type") val category: DecorationCategory? = null
)
