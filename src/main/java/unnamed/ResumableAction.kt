/*
 * Wraps each incoming value in an event type picked by the fixed kind and suspends while emitting
 * it through the owner's tracker, so one instance always produces the same event type.
 */
package unnamed

class ResumableAction(
    private val kind: Int,
    private val owner: EventSource
) {
    suspend operator fun invoke(value: Any?) {
        // Kinds 6 and 8 both expect RoomPrizeData but emit different events. Any kind outside 0 to
        // 10 emits UnknownEvent, and a value of the wrong type throws on its cast.
        when (kind) {
            0 -> owner.tracker.emitSuspend(DispatchEvent(value as DispatchData))
            1 -> owner.tracker.emitSuspend(MiniGameRewardEvent(value as MiniGameReward))
            2 -> owner.tracker.emitSuspend(GiftEvent(value as GiftData))
            3 -> owner.tracker.emitSuspend(ChatEvent(value as ChatData))
            4 -> owner.tracker.emitSuspend(RedEnvelopeEvent(value as RedEnvelopeData))
            5 -> owner.tracker.emitSuspend(RoomGiftEvent(value as RoomGiftData))
            6 -> owner.tracker.emitSuspend(RoomPrizeEvent(value as RoomPrizeData))
            7 -> owner.tracker.emitSuspend(RoomEvent(value as RoomData))
            8 -> owner.tracker.emitSuspend(RoomPrizeResultEvent(value as RoomPrizeData))
            9 -> owner.tracker.emitSuspend(DispatchResultEvent(value as DispatchResult))
            10 -> owner.tracker.emitSuspend(NobleEvent(value as NobleData))
            else -> owner.tracker.emitSuspend(UnknownEvent(value as GenericEventData))
        }
    }
}
