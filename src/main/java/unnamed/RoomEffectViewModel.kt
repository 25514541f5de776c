/*
 * Turns room events from the dispatcher's side channel into animation events. Each RoomMessageData
 * is passed to three repositories, and their results are offered back to the dispatcher. When the
 * current user leaves, getTag is called with null, and the cabin link effect list is kept in a
 * StateFlow. onStart starts the collectors, and dispose cancels the channel and scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import java.util.Collections
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 处理房间特效动画的 ViewModel
 */
class RoomEffectViewModel(
    private val scope: UiEventDispatcher,
    private val animRepository: BoundaryIterator,
    private val specialEffectRepository: PolymorphicHolder,
    private val configRepository: ActionCallback2,
    private val userRepository: ChatApi,
    liveEventRepository: TypeSupport,
    private val prefs: SharedPreferences,
    private val dispatcherProvider: SkillSource,
    private val roomRepository: RoomAccessor
) : ViewModel() {

    /**
     * The effect switch is read from prefs once, at construction, and defaults to true when the
     * key is absent.
     */
    private val _effectConfig = MutableStateFlow(
        VoiceRoomAnimState(
            specialEffectEnabled = prefs.getBoolean("voice.room_effect_switch", true)
        )
    )
    val effectConfig: StateFlowHolder<VoiceRoomAnimState> = _effectConfig.toLatteState()

    private val roomFlow = scope.sideEventChannel.receiveAsFlow()

    override fun onStart() {
        uiScope().launchScoped(defaultPolicy) {
            // Nothing is collected unless awaitAs1 returns true.
            if (!roomFlow.awaitAs1<IAppConnected>()) return@launchScoped
            // One collector reads the channel-backed flow and hands each item to both handlers,
            // since a channel gives each item to only one collector.
            launch {
                roomFlow.collect { item ->
                    (item as? RoomMessageData)?.let { enqueueRoomAnim(it) }
                    onEnterRoom(item)
                }
            }
        }
        uiScope().launchScoped(defaultPolicy) {
            userRepository.collectEvents {
                // Only leave events for the user themselves pass a null room to getTag. Other
                // members leaving are ignored.
                if (it !is LocalLeaveChatRoom) {
                    return@collectEvents
                }

                if (it.isSelf) {
                    onStopPlayAnim()
                }
            }
        }
        uiScope().launchScoped(defaultPolicy) {
            userRepository.collectEvents { event ->
                if (event !is CabinLinkEffectUpdate) return@collectEvents
                updateEffects(event.effects)
            }
        }
    }

    override fun dispose() {
        AppLogger.warn("dispose")
        scope.reset()
        scope.sideEventChannel.cancel(null)
        scope.cancel()
        animCache.clear()
    }

    fun updateEffects(effectList: List<NetworkCabinLinkEffectInfo>) {
        // Effects whose toPairSpec result is not a ResolvedPairSpec are dropped, so an empty or
        // fully unresolved list clears cabinLinkEffectList.
        val cabinLinkEffects = effectList.mapNotNull { (it.toPairSpec() as? ResolvedPairSpec)?.component1() }
        _effectConfig.update {
            it.copy(
                cabinLinkEffectList = cabinLinkEffects
            )
        }
    }

    private fun onEnterRoom(home: IAppConnected) {
        // Items that are not RoomMessageData, rooms whose liveType is not VOICE_ROOM, and a null
        // liveGullibility all return without calling getTag.
        val roomId = (home as? RoomMessageData)
            ?.takeIf { it.room.translateDetection?.liveType == LiveType.VOICE_ROOM.type }
            ?.room
            ?.liveGullibility
            ?: return

        getTag(this, roomId = roomId)
    }

    private fun onStopPlayAnim() {
        getTag(this, null)
    }

    private val animCache: MutableMap<String?, String?> =
        Collections.synchronizedMap(mutableMapOf())

    // 依次取出各来源的房间动画并加入队列
    private suspend fun enqueueRoomAnim(roomMsg: RoomMessageData) {
        if (!_effectConfig.value.specialEffectEnabled) {
            AppLogger.warn("enqueueRoomAnim special effect disabled")
            return
        }

        // Config, then anim, then special effect events are offered in that order. Each is skipped
        // when its repository returns null.
        configRepository.createRoomAnim(roomMsg)?.let { scope.offerRoomAnimEvent(it) }
        animRepository.createRoomAnim(roomMsg)?.let { scope.offerRoomAnimEvent(it) }
        specialEffectRepository.createRoomAnims(roomMsg)?.forEach { scope.offerRoomAnimEvent(it) }
    }

}
