/*
 * Request body with one Boolean sent under is_agree_kyc; BooleanType selects a qualified Moshi
 * adapter, which decides how the flag appears on the wire.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreeOverseasTermsRequest(
    @BooleanType
    @Json(name = "is_agree_kyc")
    val overseasTermsAgreed: Boolean,
)
