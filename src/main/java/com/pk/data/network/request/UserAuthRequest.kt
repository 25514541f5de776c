/*
 * Request body with personal, identity-document and bank fields, serialised by a Moshi-generated
 * adapter under snake_case JSON keys such as "account" for bankAccount.
 */
package com.pk.data.network.request

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Int and String fields without defaults, plus overseasTermsAgreed, must be supplied; the
 * document, number and code fields default to null. overseasTermsAgreed carries
 * OptionalBooleanType, so Moshi uses the adapter registered for that qualifier on "is_agree_kyc".
 */
@JsonClass(generateAdapter = true)
data class UserAuthRequest(
    @param:Json(name = "type") val areaType: Int,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "birthday") val birthday: String,
    @param:Json(name = "address") val address: String,
    @param:Json(name = "account") val bankAccount: String,
    @param:Json(name = "bank_code") val bankCode: String,
    @param:Json(name = "branch_code") val branchCode: String,
    @param:Json(name = "id_card_no") val idCardNumber: String? = null,
    @param:Json(name = "front_img_url") val fontImage: String? = null,
    @param:Json(name = "back_img_url") val backImage: String? = null,
    @param:Json(name = "bankbook_img_url") val bankCoverImage: String? = null,
    @param:Json(name = "passport_img_url") val passportImage: String? = null,
    @param:Json(name = "passport_no") val passportNumber: String? = null,
    @param:Json(name = "swift_code") val swiftCode: String? = null,
    @param:OptionalBooleanType
    @param:Json(name = "is_agree_kyc") val overseasTermsAgreed: Boolean?,
)
