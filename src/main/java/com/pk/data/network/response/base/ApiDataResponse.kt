package com.pk.data.network.response.base

import com.squareup.moshi.JsonClass

/**
 * The payload T may legally arrive as null or be absent; no error is raised for it.
 */
@JsonClass(generateAdapter = true)
data class ApiDataResponse<T>(val data: T) : ApiResponse()
