package unnamed

internal class TimeSlotEmitJob(
    private val manager: ChatViewModel5,
    private val sessionId: String,
    private val key: String,
    private val flag: Boolean,
    private val slotIndex: Int
) {

    /**
     * A restricted session gets only the restricted event; the like is neither emitted nor
     * reported.
     */
    suspend fun run() {
        if (manager.userSession.isRestricted()) {
            manager.eventChannel.emitSuspend(RestrictedActionEvent)
        } else {
            // The like is emitted before it is reported to the repository.
            manager.messageSender.events.emit(FeedHotCommentLiked(slotIndex, sessionId, key, flag))
            manager.messageRepository.reportGiftEvent(key, flag)
        }
    }

}
