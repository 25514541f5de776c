/*
 * Push registration record with an id, key, provider code and timestamp, all non-null and mapped
 * to JSON keys of the same names.
 */
package com.pk.data.repository.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushInfo(
    @Json(name = "id") val id:String,
    @Json(name = "key") val key: String,
    @Json(name = "provider") val provider: Int,
    @Json(name = "timestamp") val timestamp: Long
)
