/*
 * Request body for changing a group's settings, where only groupId is required and every other
 * field defaults to null. Fields without @SerialName keep their Kotlin names under
 * kotlinx.serialization, so they match the @Json keys. talkTopic maps to "subtitle" and customBg
 * to "wall_paper". isPrivateGroup maps to "is_apply_audit", with a Moshi qualifier and a custom
 * kotlinx serializer.
 */
package com.pk.data.network.request

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UpdateGroupRequest(
  @Json(name = "group_id")
  @SerialName("group_id") val groupId: String,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "cover")
  val cover: String? = null,
  @Json(name = "topic")
  val topic: String? = null,
  @Json(name = "announcement")
  val announcement: String? = null,
  @Json(name = "welcome_message")
  @SerialName("welcome_message") val welcomeMessage: String? = null,
  @Json(name = "subtitle")
  @SerialName("subtitle") val talkTopic: String? = null,
  @Json(name = "wall_paper")
  @SerialName("wall_paper") val customBg: String? = null,
  @OptionalBooleanType
  @Json(name = "is_apply_audit")
  @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_apply_audit") val isPrivateGroup: Boolean? = null
)
