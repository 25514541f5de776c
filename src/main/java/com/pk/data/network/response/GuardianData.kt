/*
 * Describes one guardian record that Moshi or kotlinx.serialization reads from JSON and Android
 * components pass between each other as a Parcelable.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two times may be null. Avatar and nickname need no SerialName because their property
 * names already match their JSON keys.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class GuardianData(@Json(name = "user_id") @SerialName("user_id") val guardianUserId: String, @Json(name = "avatar") val avatar: String, @Json(name = "nickname") val nickname: String, @Json(name = "protect_level") @SerialName("protect_level") val level: Int, @Json(name = "protect_value") @SerialName("protect_value") val value: Int, @Json(name = "start_time") @SerialName("start_time") val startTime: String?, @Json(name = "end_time") @SerialName("end_time") val endTime: String?) : Parcelable
