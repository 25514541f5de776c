package com.pk.data.network.request

import com.pk.data.serialize.UserAuthStatus
import com.pk.data.serialize.UserAuthStatusType

import moshi.Json
import moshi.JsonClass

/**
 * The generated adapter requires "status" and reads it through the adapter qualified by
 * UserAuthStatusType.
 */
@JsonClass(generateAdapter = true)
internal data class UserAuthStatusResponse (
    @UserAuthStatusType
    @Json("status") val status : UserAuthStatus
)
