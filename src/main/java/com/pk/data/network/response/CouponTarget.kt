/*
 * User record decoded from CouponData's nullable target key, mapping uid, name and nickname to
 * userId, username and nickname, and parcelable along with its parent.
 */
package com.pk.data.network.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CouponTarget(
    @SerialName("uid") val userId: String,
    @SerialName("name") val username: String,
    @SerialName("nickname") val nickname: String
) : Parcelable
