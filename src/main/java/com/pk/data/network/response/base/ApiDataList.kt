/*
 * Wrapper whose only property is the list of items of type T read from the key list.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ApiDataList<T>(
    @Json(name = "list") val list: List<T>
)
