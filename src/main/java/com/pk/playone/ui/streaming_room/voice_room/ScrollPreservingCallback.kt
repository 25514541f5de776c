/*
 * Runnable that shows the new-message prompt when `unreadCount` is 1 or more, and otherwise
 * scrolls the message list to its bottom.
 */
package com.pk.playone.ui.streaming_room.voice_room

import util.scrollToBottom

internal class ScrollPreservingCallback(
    private val unreadCount: Int,
    private val activity: VoiceRoomActivity
) : Runnable {
    override fun run() {
        if (unreadCount >= 1) activity.showNewMessagePrompt()
        else activity.binding.rvMessage.scrollToBottom()
    }
}
