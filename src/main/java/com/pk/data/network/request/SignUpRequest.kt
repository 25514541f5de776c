/*
 * Request body for sign-up, named the same way for Moshi and kotlinx serialization. verifyCode,
 * username and password have no default and must be given, while the other four default to null.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SignUpRequest(
  @Json(name = "email") val email: String? = null,
  @Json(name = "verify_code") @SerialName("verify_code") val verifyCode: String,
  @Json(name = "username") val username: String,
  @Json(name = "password") val password: String,
  @Json(name = "invite_user_id") @SerialName("invite_user_id") val inviteUserId: String? = null,
  @Json(name = "country") val country: String? = null,
  @Json(name = "phone") val phone: String? = null
)
