package com.pk.data.network.socket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All fields are required non-null strings; a missing key fails decoding.
 */
@Serializable
@Parcelize
data class TopUserData(
    val userId: String,
    val userName: String,
    val userAvatar: String,
) : Parcelable
