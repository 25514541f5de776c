package com.pk.feature.my_profile.promote.auto_reply

/** What the auto-reply view model tells its screen. */
sealed interface AutoReplyUiEvent {
    /** A recording too short to keep was dropped. */
    data object Reset : AutoReplyUiEvent
}

/** A load or save failed, with the message to show. */
data class AutoReplyError(val message: String) : AutoReplyUiEvent
