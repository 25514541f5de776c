/*
 * Carries one top user's id, name and avatar from a socket message, decoded from snake_case JSON
 * keys.
 */
package com.pk.data.network.socket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TopUserData(
    @SerialName("user_id") val userId: String,
    @SerialName("user_name") val userName: String,
    @SerialName("user_avatar") val userAvatar: String,
) : Parcelable
