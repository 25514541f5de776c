/*
 * Listens for soft keyboard changes and animates the bottom action container's bottom margin to
 * the reported gap, both when the keyboard opens and when it closes.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import keyboard.KeyboardVisibilityObserver
import unnamed.AppLogger
import viewutils.animateMargin

class KeyboardVisibilityHandler internal constructor(
    private val activity: VoiceRoomActivity
) : KeyboardVisibilityObserver.KeyboardVisibilityListener {

    override fun onKeyboardVisibilityChanged(gap: Int, isOpen: Boolean) {
        AppLogger.debug("isOpen $isOpen , $gap")
        val bottomContainer: ConstraintLayout = activity.chatBinding.bottomActonContainer
        bottomContainer.animateMargin(bottom = { gap })
        if (isOpen) {
            // The list is scrolled back to position 0 only when that position is already the first
            // visible item, so a reader scrolled further down keeps their place.
            if ((activity.binding.messageList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                activity.binding.messageList.scrollToPosition(0)
            }
        }
    }
}
