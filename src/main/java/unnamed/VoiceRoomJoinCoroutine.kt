/*
 * Packs four unrelated suspend tasks into one callable object. The type code is fixed by whichever
 * secondary constructor is used. invoke dispatches on that code, and each branch reads only the
 * fields its constructor filled, unwrapping them with !!. The receiver passed to invoke matters
 * only for types 0 and 3, which cast it to FlowEmitter or CoroutineScope. Type 1 ends by sending
 * one of three events. Type 3 may suspend for over a minute before sending anything.
 */
package unnamed

import android.content.Intent
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.model.DecorationMeta
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

/**
 * 按 type 分派的协程代码块：
 * 0 发射值并记录计数，1 请求加入语音房，2 检查麦克风权限后打开语音房，3 延时提示关注房主
 */
class VoiceRoomJoinCoroutine private constructor(
    private val type: Int,
    private val countBox: IntBox? = null,
    private val emissionCounter: EmissionCounter? = null,
    private val value: Any? = null,
    private val notifyEmission: Boolean = false,
    private val navigator: VoiceRoomNavigator? = null,
    private val activityRef: ActivityHost? = null,
    private val roomId: String? = null,
    private val userId: String? = null,
    private val inviteId: String? = null,
    private val entryType: CreateVoiceRoomType? = null,
    private val forceTakeFirstSeatOpen: Boolean = false,
    private val viewModel: ContentViewModel2? = null,
) : suspend (Any?) -> Unit {

    /**
     * Type 0: countBox is overwritten with a fresh count on every invoke.
     */
    constructor(
        countBox: IntBox,
        emissionCounter: EmissionCounter,
        value: Any?,
        notifyEmission: Boolean,
    ) : this(
        type = 0,
        countBox = countBox,
        emissionCounter = emissionCounter,
        value = value,
        notifyEmission = notifyEmission,
    )

    /**
     * Type 1: roomId is required here, and entryType is passed on to whichever join event is sent.
     */
    constructor(
        navigator: VoiceRoomNavigator,
        roomId: String,
        userId: String?,
        entryType: CreateVoiceRoomType,
        inviteId: String?,
        forceTakeFirstSeatOpen: Boolean,
    ) : this(
        type = 1,
        navigator = navigator,
        roomId = roomId,
        userId = userId,
        entryType = entryType,
        inviteId = inviteId,
        forceTakeFirstSeatOpen = forceTakeFirstSeatOpen,
    )

    /**
     * Type 2: unlike type 1, roomId may be null, and it is then put into the intent as a null
     * extra.
     */
    constructor(
        activityRef: ActivityHost,
        roomId: String?,
        userId: String?,
        inviteId: String?,
        forceTakeFirstSeatOpen: Boolean,
        entryType: CreateVoiceRoomType,
    ) : this(
        type = 2,
        activityRef = activityRef,
        roomId = roomId,
        userId = userId,
        inviteId = inviteId,
        forceTakeFirstSeatOpen = forceTakeFirstSeatOpen,
        entryType = entryType,
    )

    /**
     * Type 3 needs only the view model; the scope comes from invoke's receiver.
     */
    constructor(viewModel: ContentViewModel2) : this(type = 3, viewModel = viewModel)

    /**
     * If the receiver is of the wrong type for type 0 or type 3, the cast throws
     * ClassCastException; types 1 and 2 ignore it.
     */
    override suspend fun invoke(receiver: Any?) {
        when (type) {
            0 -> emitAndCount(receiver as FlowEmitter)
            1 -> requestJoinRoom()
            2 -> runMicCheck()
            else -> addFollowRoomOwner(receiver as CoroutineScope)
        }
    }

    private suspend fun emitAndCount(collector: FlowEmitter) {
        val countBox = countBox!!
        val emissionCounter = emissionCounter!!
        // The count is read and stored before emit, so it reflects countSource at that moment, not
        // after this emission.
        countBox.value = emissionCounter.countSource().count()
        collector.emit(value)
        if (notifyEmission) {
            // EmittedItem carries the value, its hash code (0 for null) and the stored count.
            emissionCounter.emissionListener.onEmitted(
                EmittedItem(value, value?.hashCode() ?: 0, countBox.value)
            )
        }
    }

    private suspend fun requestJoinRoom() {
        val navigator = navigator!!
        val events = navigator.events
        // A blocked join sends only JoinBlockedEvent and stops, before roomId is even unwrapped.
        if (navigator.isJoinBlocked()) {
            events.send(JoinBlockedEvent(null))
            return
        }
        val roomId = roomId!!
        val currentRoomId = navigator.roomConfigStore.get().roomConfig()?.roomId ?: ""
        // Joining the room already in the stored config skips the switch check and goes straight
        // to the entry router.
        if (currentRoomId != roomId) {
            // 已在其他房间时，先确认切换房间
            val activeRoomId = navigator.currentRoom.roomId()
            // With no active room the join falls through to the entry router even though the ids
            // differ. Otherwise the request is parked in PendingJoin inside a SwitchRoomEvent, and
            // nothing else is sent.
            if (activeRoomId != null) {
                events.send(
                    SwitchRoomEvent(
                        activeRoomId,
                        PendingJoin(entryType!!, roomId, userId, inviteId, forceTakeFirstSeatOpen)
                    )
                )
                return
            }
        }
        // The entry event goes to entryRouter's channel, not navigator.events, and carries the
        // same five fields as PendingJoin.
        navigator.entryRouter.events.send(
            VoiceRoomEntry(entryType!!, roomId, userId, inviteId, forceTakeFirstSeatOpen)
        )
    }

    suspend fun addFollowRoomOwner(scope: CoroutineScope) {
        val viewModel = viewModel!!
        // checkRoomExists gets 15 seconds; a timeout yields null, which is treated like a missing
        // room.
        val roomExists = withTimeoutOrNull(15000L.milliseconds) { viewModel.checkRoomExists() } ?: false
        if (!roomExists) {
            AppLogger.debug("room id is not exists")
            return
        }
        // A missing owner id or current user ends the task silently, with no log.
        val ownerId = viewModel.roomSession?.roomInfo()?.ownerId ?: return
        val myUserId = viewModel.voiceRoomSharedState.currentUser.value?.userId ?: return
        if (viewModel.roomSession?.roomInfo()?.isFollowed == true || myUserId == ownerId) {
            AppLogger.debug("already followed or is room owner")
            return
        }
        // The one-minute wait suspends the caller's coroutine; cancelling it during delay ends the
        // task before any prompt is sent.
        delay(1.minutes)
        // Follow state is checked again because it may have changed during the wait.
        if (viewModel.roomSession?.roomInfo()?.isFollowed == true) {
            AppLogger.debug("already followed before countdown ends")
            return
        }
        // Owner and guardian data load concurrently in the given scope; if the owner comes back
        // null, the task returns without awaiting the guardian result.
        val ownerDeferred = scope.async { viewModel.fetchRoomOwner(ownerId) }
        val guardianDeferred = scope.async { viewModel.fetchGuardianData(ownerId) }
        val box = ownerDeferred.await() ?: return
        val guardianData = guardianDeferred.await()
        val message = RoomMessageData.generateFollowRoomOwnerMessage(
            user = box,
            decorations = box.decorationMetas.map(DecorationMeta::toDecorationItem),
            optMessage = "",
            optGuardianData = guardianData
        )
        viewModel.eventChannel.send(
            KeyedEvent(ContentViewModel2.Event.FollowRoomOwner(message, false), "follow_room_owner")
        )
        // Analytics are logged only after the prompt event is sent, using the page source from
        // analyticsInfo.
        trackEvent("voiceroom_follow_show", viewModel.analyticsInfo.pageSource, "voiceroom_follow_show")
    }

    private suspend fun runMicCheck() {
        val activityRef = activityRef!!
        val permissions = requestMicrophonePermission(activityRef)
        // If any returned item is a PermissionStatus, a dialog whose confirm button opens the
        // app's system settings is shown, and the room is not opened.
        if (permissions.any { it is PermissionBase.PermissionStatus }) {
            val allowPermissionTitle = activityRef.getString(R.string.please_check_microphone_permission)
            val allowPermissionMessage = activityRef.getString(R.string.please_allow_microphone_permission)
            val goSetting = activityRef.getString(R.string.goto_setting)
            activityRef.showConfirmDialogDefaults(
                title = allowPermissionTitle,
                msg = allowPermissionMessage,
                confirmText = goSetting,
                cancelable = true,
                onConfirm = activityRef::openAppSystemSettings,
            )
        } else {
            activityRef.startActivity(
                Intent(
                    activityRef,
                    VoiceRoomActivity::class.java
                ).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing VoiceRoomActivity in the task,
                    // clearing activities above it, instead of stacking a second one.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("KEY_ROOM_ID", roomId)
                    putExtra("KEY_USER_ID", userId)
                    putExtra("KEY_INVITE_ID", inviteId)
                    putExtra(
                        "KEY_FORCE_TAKE_FIRST_SEAT_IF_OPEN",
                        forceTakeFirstSeatOpen
                    )
                    // The entry type travels as its enum name string, and entryType must be
                    // non-null here or !! throws.
                    putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", entryType!!.name)
                }
            )
        }
    }
}
