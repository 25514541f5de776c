/*
 * A response holding a count and the list of decoration resource items under "decorate". Moshi or
 * kotlinx.serialization can read it, and count is not checked against the list size here.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class DecorationResMappingData(
    @Json(name = "count") @SerialName("count") val count: Int,
    @Json(name = "decorate") @SerialName("decorate") val decorationResItemList: List<DecorationResItemData>
)
