/*
 * New post notice holding a required string id and a LocalDateTime creation time read from
 * created_at. The time uses DateTimeSerializer for kotlinx.serialization and is marked with
 * DateTimeType for Moshi.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NewPostData(
    @Json(name = "id") val id: String,
    @DateTimeType @Json(name = "created_at") @Serializable(with = DateTimeSerializer::class) @SerialName("created_at") val createTime: LocalDateTime,
)
