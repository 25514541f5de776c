/*
 * Holds the payload of a dispatch broadcast and can be read both by Moshi and by
 * kotlinx.serialization, with the same JSON keys for each. The GenderType and NotificationDeepLink
 * qualifiers choose the Moshi adapters for sex and link, and the custom serializers do the same
 * job for kotlinx. Only gender may be null.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.NetworkGenderSerializer
import com.pk.data.serialize.NotificationDeepLink
import com.pk.data.serialize.NotificationDeepLinkType
import com.pk.data.serialize.NotificationDeepLinkTypeSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class DispatchBroadcastData(
    @Json(name = "nickname") val nickname: String,
    @Json(name = "skill_name") @SerialName("skill_name") val skillName: String,
    @Json(name = "sex") @GenderType @Serializable(with = NetworkGenderSerializer::class) @SerialName("sex") val gender: Gender?,
    @Json(name = "link") @NotificationDeepLink @Serializable(with = NotificationDeepLinkTypeSerializer::class) @SerialName("link") val deeplink: NotificationDeepLinkType
)
