package unnamed

internal class TimeSlotEmitJob(
    private val manager: FeedListDelegate,
    private val sessionId: String,
    private val key: String,
    private val flag: Boolean,
    private val slotIndex: Int
) {

    /**
     * A guest gets only the sign-in prompt; the like is neither emitted nor reported. slotIndex
     * is the comment's new like count.
     */
    suspend fun run() {
        if (manager.userSession.isGuest()) {
            manager._events.send(LoginRequiredEvent)
        } else {
            // The like is emitted before it is reported to the repository.
            manager.messageSender.events.emit(FeedHotCommentLiked(sessionId, key, flag, slotIndex))
            manager.messageRepository.reportGiftEvent(key, flag)
        }
    }

}
