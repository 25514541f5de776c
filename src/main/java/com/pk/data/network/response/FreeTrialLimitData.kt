package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The flag goes through the BooleanType adapter, so its wire form is set by that qualifier.
 */
@JsonClass(generateAdapter = true)
data class FreeTrialLimitData(
    @BooleanType @Json(name = "can_use_free_trial") val isFreeTrialAllowed: Boolean
)
