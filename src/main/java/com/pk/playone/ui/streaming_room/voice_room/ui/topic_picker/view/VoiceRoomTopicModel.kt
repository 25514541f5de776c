/*
 * Parcelable value for one picker topic that records whether it is selected.
 */
package com.pk.playone.ui.streaming_room.voice_room.ui.topic_picker.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceRoomTopicModel(
    val id: String, val topicName: String, val isSelected: Boolean
) : Parcelable
