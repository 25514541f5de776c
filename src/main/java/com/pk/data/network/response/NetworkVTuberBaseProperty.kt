/*
 * Holds a VTuber base property: required resource and content strings, plus an optional update
 * time read through the DateTimeType qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NetworkVTuberBaseProperty(
	@Json(name = "resources")
	val resource: String,
	@Json(name = "content")
	val content: String,
	@DateTimeType
	@Json(name = "db_update_time")
	val latestUpdateTime: LocalDateTime?
)
