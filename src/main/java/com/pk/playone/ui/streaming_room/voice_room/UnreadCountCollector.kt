/*
 * Collects unread counts and hides the new-message prompt once the count drops below 1.
 */
package com.pk.playone.ui.streaming_room.voice_room

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class UnreadCountCollector(private val activity: VoiceRoomActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Hides the prompt only while it is visible; for example, 0 hides it, and 2 leaves it
        // unchanged.
        if (value < 1 && activity.binding.newMessagePromptBtn.visibility == View.VISIBLE)
            activity.hideNewMessagePrompt()
    }
}
