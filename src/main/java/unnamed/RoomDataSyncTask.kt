/*
 * Runs one suspend job, chosen by _variant, and casts the three untyped constructor values to
 * whatever that branch expects. The jobs cover a drag anchor update, a group info fetch, a
 * top-user insert, saving a sticker cache page, a session sync, event collection, gift seat
 * tracing and a page fetch. The caller must put the right types in the right slots, because a
 * mismatch throws ClassCastException. Value 1 has no branch of its own and, like any unlisted
 * value, takes the page fetch. Branches without their own return give Unit.
 */
package unnamed

import com.pk.data.network.socket.response.TopUserData
import com.pk.feature.voice_room.VoiceRoomActivity

class RoomDataSyncTask(
    private val _variant: Int,
    private val booleanValue: Any?,
    private val inputValue: Any?,
    private val thirdValue: Any?,
) {
    internal suspend fun run(): Any? {
        when (_variant) {
            0 -> {
                val state = booleanValue as DragAnchorState<Any?>
                // The target is written to inputState before animating. resolvedInput and
                // previousInput catch up only afterwards, and only when extract accepts the
                // target.
                state.inputState.value = inputValue
                runRestartable(
                    { state.anchors() },
                    { state.animateWith(thirdValue as MotionSpec<Any?>) },
                )
                val beVal = state.extract(inputValue)
                if (beVal) {
                    // The target's anchor position and the last velocity go to scale.eq before
                    // both input holders are set.
                    val resultss = state.anchors().positionOf(inputValue)
                    state.scale.eq(resultss, state.lastVelocity.floatValue())
                    state.resolvedInput.value = inputValue
                    state.previousInput.value = inputValue
                }
            }
            2 -> {
                val client = booleanValue as GoogleImpl
                val stream = inputValue as String
                val welcomeTniCtx = thirdValue as HeatMap
                // Returns the group info for the HeatMap's value, paged by the string cursor.
                return client.fetchGroupInfo(
                    groupId = welcomeTniCtx.value,
                    cursor = stream,
                )
            }
            3 -> {
                val repository = booleanValue as ChatGroupRepository
                val groupId = inputValue as String
                val entity = thirdValue as TopUserData
                // Copies userId, userName and userAvatar into a GroupTopUserEntity for groupId.
                // This branch returns Unit.
                repository.dao.insertTopPayUser(
                    GroupTopUserEntity(
                        groupId = groupId,
                        userId = entity.userId,
                        nickname = entity.userName,
                        avatarUrl = entity.userAvatar,
                    ),
                )
            }
            4 -> {
                // Here the slots differ from their names: booleanValue holds the PageLoadType,
                // inputValue holds the pipeline and thirdValue holds the items.
                val buds = thirdValue as ArrayList<GuildInvitationEntity>
                val pipeline = inputValue as StickerSyncPipeline
                val keyDao = pipeline.messageDao
                val store = pipeline.messageStore
                val sessionId = pipeline.sessionId
                val shouldReload = booleanValue as PageLoadType
                // On REFRESH, the three listed formats and every key of the session are cleared
                // before the new page is written. Other load types keep the existing rows.
                if (shouldReload == PageLoadType.REFRESH) {
                    store.deleteStickerCache(
                        formats = arrayOf(
                            "welcome",
                            "welcome_audio",
                            "FORMAT_ANTI_FRAUD_WARNING",
                        ),
                        sessionId = sessionId,
                    )
                    keyDao.clearAll(sessionId = sessionId)
                }
                // The next page key is taken from the first item. An empty list stores null.
                keyDao.saveStickerCache(
                    remoteKey = SessionRemoteKey(
                        sessionId = sessionId,
                        nextPageKey = buds.firstOrNull()?.nextPageKey,
                    ),
                )
                // Only items with a non-empty clientId go to handleSendingStates, and its result
                // is logged as the delete count.
                val sendingStateItems = buds.filter { item ->
                    item.clientId.isNotEmpty()
                }
                val deletedCount = store.handleSendingStates(
                    clientIds = sendingStateItems.map { item ->
                        item.clientId
                    },
                    sessionId = sessionId,
                )
                AppLogger.debug("delete sending state items: $deletedCount")
                AppLogger.debug("insert item size ${buds.size}")
                // Saves every item last, including those without a clientId.
                store.saveStickerCache(messages = buds)
            }
            5 -> {
                // Passes the syncer instance explicitly as the first argument, together with the
                // cursor and the items.
                SessionSyncer.syncSessions(
                    booleanValue as SessionSyncer,
                    cursor = inputValue as String,
                    items = thirdValue as ArrayList<Any?>,
                )
            }
            6 -> {
                // Returns whatever collectWith yields for the source and the two-argument
                // callback.
                return (booleanValue as EventCollector).collectWith(
                    inputValue as EventSource,
                    thirdValue as Function2<Any?, Any?, Unit>,
                )
            }
            7 -> {
                val gift = thirdValue as SmallGiftMessage
                val activity = booleanValue as VoiceRoomActivity
                val seatGapCount = VoiceRoomActivity.seatGapCount
                val currentRoomSeatState = activity.roomViewModel.seatStore.uiState.flow.value.seatProvider
                val sendUserSeats = inputValue as List<Pair<String, RoomInfo2>>
                // A sender's seat counts only if seatManager still places that user at the same
                // RoomInfo2. Seats that resolveSeat cannot map are dropped.
                val matchedSeats = sendUserSeats.filter { pair ->
                    activity.roomViewModel.seatStore.seatManager.findSeatLocation(pair.first) == pair.second
                }.mapNotNull { pair ->
                    VoiceRoomActivity.resolveSeat(currentRoomSeatState, pair.second)
                }
                val allSeats = buildList {
                    addAll(matchedSeats)
                    // Also adds the current seat when it is open and the gift includes the owner.
                    if (currentRoomSeatState.currentSeat().seatState.isOpen && gift.isOwnerIncluded) {
                        add(currentRoomSeatState.currentSeat())
                    }
                }
                // Calls trace(gift) on each collected seat inside runScoped.
                runScoped {
                    allSeats.forEach { seat -> seat.trace(gift) }
                }
            }
            else -> {
                val product = thirdValue as String
                val roomTask = inputValue as RoomTask
                // Captures any failure of fetchPage. A VoiceException with code 2500002 returns
                // null, any other exception is rethrown, and a success returns the page.
                val response = runCatching {
                    (roomTask.repository as RoomDataRepository).fetchPage(
                        cursor = product,
                    )
                }
                response.exceptionOrNull()?.let { throwable ->
                    if (throwable is VoiceException && throwable.code == 2500002) {
                        return null
                    }
                    throw throwable
                }
                return response.getOrNull()
            }
        }
        return Unit
    }
}
