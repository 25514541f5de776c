/*
 * Server answer on whether a password is required; the flag is optional and read through the
 * OptionalBooleanType qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCheckPasswordRequired(
    @Json(name = "password_required") @OptionalBooleanType val isPasswordRequired: Boolean?
)
