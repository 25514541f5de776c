/*
 * Parcelable choice of room-list category: either All, or a Topic holding its string.
 */
package com.pk.playone.ui.home_voice_room_list_tab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface VoiceRoomListCategory : Parcelable {
  @Parcelize
  data object All : VoiceRoomListCategory

  @Parcelize
  data class Topic(val value: String) : VoiceRoomListCategory
}
