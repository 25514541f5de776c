package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi-mapped payload with three optional flags, each read through the adapter registered for
 * OptionalBooleanType, and an optional nested create_application object; every property is
 * nullable, so any key may be absent.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkCreateGuildApplication(
    /**
     * 是否绑定手机号
     */
    @OptionalBooleanType @Json(name = "is_bind_phone") val isPhoneBound: Boolean?,
    /**
     * 是否已认证
     */
    @OptionalBooleanType @Json(name = "is_verified") val isUserVerified: Boolean?,
    /**
     * 是否申请加入其他公会
     */
    @OptionalBooleanType @Json(name = "is_applied_other_guild") val isOtherGuildApplied: Boolean?,
    @Json(name = "create_application") val info: NetworkCreateGuildApplicationInfo?,
)
