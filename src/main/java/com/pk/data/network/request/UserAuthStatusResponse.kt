/*
 * Holds the single value read from the "status" key, decoded by the adapter bound to the
 * UserAuthStatusType qualifier.
 */
package com.pk.data.network.request

import com.pk.data.serialize.UserAuthStatus
import com.pk.data.serialize.UserAuthStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
internal data class UserAuthStatusResponse (
    @UserAuthStatusType
    @Json(name = "status") val status : UserAuthStatus
)
