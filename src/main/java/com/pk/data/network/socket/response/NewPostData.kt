package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Both fields are non-null; "created_at" is read as a LocalDateTime through the DateTimeType
 * qualifier.
 */
@JsonClass(generateAdapter = true)
data class NewPostData(
    @Json(name = "id") val id: String,
    @DateTimeType @Json(name = "created_at") val createTime: LocalDateTime,
)
