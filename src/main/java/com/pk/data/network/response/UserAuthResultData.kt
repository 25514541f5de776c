/*
 * Holds the result of a user authentication request as read by Moshi, where most JSON names map to
 * differently named properties, such as "memo" to reason and "is_agree_kyc" to
 * isOverseasTermsAgreed. status is the only non-nullable property, and it and
 * isOverseasTermsAgreed go through whichever adapters Moshi has for their qualifier annotations,
 * not the default ones.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.UserAuthStatus
import com.pk.data.serialize.UserAuthStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAuthResultData(
  @Json(name = "type")
  val type: Int?,
  @Json(name = "user_id")
  val userId: String?,
  @Json(name = "name")
  val realName: String?,
  @Json(name = "birthday")
  val birthday: String?,
  @Json(name = "id_card_no")
  val idCardNumber: String?,
  @Json(name = "front_img_url")
  val frontImage: String?,
  @Json(name = "back_img_url")
  val backImage: String?,
  @Json(name = "bankbook_img_url")
  val bandBookImage: String?,
  @Json(name = "passport_img_url")
  val passportImage: String?,
  @Json(name = "address")
  val address: String?,
  @Json(name = "account")
  val account: String?,
  @Json(name = "bank_code")
  val bankCode: String?,
  @Json(name = "branch_code")
  val divisionCode: String?,
  @Json(name = "passport_no")
  val passportNumber: String?,
  @Json(name = "swift_code")
  val swiftCode: String?,
  @Json(name = "memo")
  val reason: String?,
  @UserAuthStatusType
  @Json(name = "status")
  val status: UserAuthStatus,
  @OptionalBooleanType
  @Json(name = "is_agree_kyc")
  val isOverseasTermsAgreed: Boolean?
)
