/*
 * Runs one of several long-lived collection jobs for a SeatManager, chosen by the stage number
 * fixed at construction. Stages 0 to 3 feed room state, data-source changes or mapped event
 * streams into a SeatSyncFlowCollector tagged with the same stage number. Stages 4 and 5 combine
 * seat flows and hand them to callbacks. Any other stage fetches room detail once and applies it.
 * Invoke never reads its state argument.
 */
package unnamed

import com.pk.data.network.response.RoomConfig

class SeatSyncCoroutine(private val owner: SeatManager, private val stage: Int) {

    suspend operator fun invoke(state: Any?): Any? {
        return when (stage) {
            0 -> {
                owner.roomStore.roomState.collect(SeatSyncFlowCollector(owner, 0))
                // This is reached only after the room-state collection returns, and this stage
                // then yields null instead of Unit.
                SeatSyncCoroutineHelper.cancelIfRunning()
                null
            }

            1 -> {
                owner.roomStore.dataSource.observeChanges().collect(SeatSyncFlowCollector(owner, 1))
                Unit
            }

            2 -> {
                val store = owner.roomStore
                // Both inputs map the same event stream and differ only in the second tag number
                // (23 versus 21), and they are combined before collection.
                FlowOps.combine(
                    FlowOps.map(store.dataSource.events, GuildChatGroupData(3, 23, null)),
                    FlowOps.map(store.dataSource.events, GuildChatGroupData(3, 21, null))
                ).collect(SeatSyncFlowCollector(owner, 2))
                Unit
            }

            3 -> {
                FlowOps.map(
                    owner.roomStore.dataSource.events,
                    GuildChatGroupData(3, 22, null)
                ).collect(SeatSyncFlowCollector(owner, 3))
                Unit
            }

            4 -> {
                // If there is no current user, the stage reports an error through Errors.fail and
                // returns null before touching any seat flow.
                val uid = owner.userSource.repository.observeCurrentUser()?.userId ?: run {
                    Errors.fail("collect _seatStates but userMe == null")
                    return null
                }
                val states = owner.seatStates
                val details = owner.seatDetails
                Analytics.combineAndCollect(
                    CombinedFlow(
                        states,
                        details,
                        CombineTransform(3, 14, null),
                        1
                    ),
                    SuspendLambdaCases(29, null, owner, uid)
                )
                Unit
            }

            5 -> {
                val config: RoomConfig? = owner.roomStore.currentConfig()
                // A room owner skips the my-seat collection entirely. A null config falls through
                // to collecting.
                if (config != null && config.isOwner) {
                    AppLogger.debug("no need to listen to my normal seat change and update trtc if self is owner")
                    return Unit
                }
                val mySeat = owner.mySeat
                val task = CoroutineTask3(owner, null, 23)
                Analytics.combineAndCollect(mySeat, task)
                Unit
            }

            else -> {
                // Seats and room are both updated from this one fetched detail, with seats first.
                val info = owner.roomStore.dataSource.fetchRoomDetail()
                owner.updateSeats(info)
                owner.updateRoom(info)
                Unit
            }
        }
    }
}
