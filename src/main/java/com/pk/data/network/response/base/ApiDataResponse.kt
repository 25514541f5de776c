/*
 * Response envelope carrying a single data payload of type T, serialized by
 * ApiDataResponseSerializer.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable(with = ApiDataResponseSerializer::class)
data class ApiDataResponse<T>(val data: T) : ApiResponse()
