/*
 * Parcelable room list entry with owner, cover, tag, seat and member counts, hot point and
 * recommendation flags, and optional background and frame URLs.
 */
package com.pk.feature.voice_room.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceRoom(
    val roomId: String,
    val memberCount: Int,
    val seatCount: Int,
    val ownerAvatar: String,
    val ownerNickname: String,
    val roomName: String,
    val roomCover: String,
    val roomTag: String,
    val hotPoint: Int,
    val isRecommended: Boolean,
    val members: List<VoiceRoomMember>,
    val customBgUrl: String?,
    val isPrivateRoom : Boolean,
    val nobleFrameUrl: String?,
    val isNobleHotPointRecommend: Boolean,
) : Parcelable
