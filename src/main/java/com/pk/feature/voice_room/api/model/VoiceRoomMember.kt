/*
 * Parcelable room member that holds only an avatar URL, as listed in a room's members.
 */
package com.pk.feature.voice_room.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceRoomMember(
    val avatarUrl: String
) : Parcelable
