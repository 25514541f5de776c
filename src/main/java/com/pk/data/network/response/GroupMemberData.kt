/*
 * Describes one group member as read from a network response, with JSON keys matching the property
 * names.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only nicknameStyle has a default, so it is the only key that may be missing; decoding needs
 * every other key.
 */
@Parcelize
@Serializable
data class GroupMemberData(
    val avatar: String,
    val nickname: String,
    val nicknameStyle: NetworkNicknameStyle? = null,
    val account: String,
    val userId: String,
    val isFollowed: Boolean,
    val online: NetworkOnlineStatus,
    val isInstantOrderEnabled: Boolean
) : Parcelable
