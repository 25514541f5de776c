package unnamed

import java.time.LocalDateTime

/**
 * A gift effect shown by GiftEffectHandler (ChatRecord is the chat record's name elsewhere):
 * shown until [expireTime]; a repeat of the gift on show keeps its running timer.
 */
data class ChatRecord2(
    val isRepeat: Boolean,
    val expireTime: LocalDateTime,
)
