/*
 * Carries the user shown on an order, decodable from JSON and passable as a Parcelable.
 */
package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only parentUserSKillId has a default, so only it may be absent; userSkillId, username and
 * ratingStarPoint must appear, possibly as null.
 */
@Parcelize
@Serializable
data class OrderUserData(
    val nickname: String,
    val avatar: String,
    val userSkillId: Int?,
    val username: String?,
    val ratingStarPoint: Float?,
    val parentUserSKillId: Int? = null
) : Parcelable
