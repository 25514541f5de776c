/*
 * Response envelope whose data field holds a list of items of type T.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ApiDataArrayResponse<T>(val data: List<T>) : ApiResponse()
