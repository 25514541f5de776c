package com.pk.data.network.socket.response

import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.NotificationDeepLink
import com.pk.data.serialize.NotificationDeepLinkType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payload of a dispatch broadcast; "sex" may be absent or null, while the other three fields are
 * required.
 */
@JsonClass(generateAdapter = true)
data class DispatchBroadcastData(
    @Json(name = "nickname") val nickname: String,
    @Json(name = "skill_name") val skillName: String,
    @Json(name = "sex") @GenderType val gender: Gender?,
    @Json(name = "link") @NotificationDeepLink val deeplink: NotificationDeepLinkType
)
