package unnamed

import java.time.LocalDateTime

/**
 * A gift effect shown by GiftEffectHandler:
 * shown until [expireTime]; a repeat of the gift on show keeps its running timer.
 */
data class GiftEffect(
    val isRepeat: Boolean,
    val expireTime: LocalDateTime,
)
