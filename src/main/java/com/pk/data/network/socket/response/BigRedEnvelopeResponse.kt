/*
 * Wraps a BigRedEnvelopeData payload with a required integer code and a message string.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BigRedEnvelopeResponse(
	@Json(name = "code")
	val code: Int,
	@Json(name = "msg")
	val message: String,
	@Json(name = "data")
	val data: BigRedEnvelopeData
)
