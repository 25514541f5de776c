/*
 * Routes each value emitted by a flow to one of several bound targets, with the integer kind
 * picking both the target's cast and the handling branch. The targets are chat view models
 * updating preview-audio state, a channel wrapper, a quick-order view model refreshing candidate
 * play flags, an AtomicReference, a gacha store and a seat view model raising events. Kind and
 * target must agree, since each branch casts target directly. functionDelegate describes the same
 * binding as a method reference, and equals and hashCode go through it.
 */
package unnamed

import com.pk.data.serialize.BiddingType
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Flow collector that forwards each emitted value to the bound target selected by [kind]. */
class DispatchCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?>, FunctionAdapter {
    /**
     * Any kind outside 0..5 falls to the seat view model reference, matching the else branch in
     * emit.
     */
    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> AdaptedMethodReference(2, 4, DirectChatViewModel::class.java, target as DirectChatViewModel, "onVoicePlaying", "onVoicePlaying(Lcom/pk/player/voice/VoicePlayState;)V")
            1 -> AdaptedMethodReference(2, 4, ChatViewModel2::class.java, target as ChatViewModel2, "setPreviewAudioRemainingTime", "setPreviewAudioRemainingTime(Lcom/pk/player/voice/VoicePlayState;)V")
            2 -> MethodReference(2, 0, JobBoundChannelWrapper::class.java, target as JobBoundChannelWrapper, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            3 -> AdaptedMethodReference(2, 4, QuickOrderViewModel::class.java, target as QuickOrderViewModel, "refreshCandidatesVoiceState", "refreshCandidatesVoiceState(Lcom/pk/player/voice/VoicePlayState;)V")
            4 -> AdaptedMethodReference(2, 4, AtomicReference::class.java, target as AtomicReference<*>, "set", "set(Ljava/lang/Object;)V")
            5 -> AdaptedMethodReference(2, 4, GachaStore::class.java, target as GachaStore, "handleGachaUpdateInfo", "handleGachaUpdateInfo(Lcom/pk/feature/voice_room/model/GachaUpdateInfo;)V")
            else -> AdaptedMethodReference(2, 4, SeatViewModel::class.java, target as SeatViewModel, "handleSeatResponseError", "handleSeatResponseError(Lcom/pk/feature/voice_room/api/seat/model/SeatResponseError;)V")
        }

    /**
     * Value and target are cast by kind, so a value of the wrong type throws ClassCastException
     * instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val playState = value as RoomStateKey
                val p = target as DirectChatViewModel
                AppLogger.debug("preview audio state $playState")
                val s = p.uiState
                val preview = s.value.previewAudio
                val voice: Voice? = preview as? Voice
                // Only a Voice preview is rebuilt; a null or non-Voice preview leaves the state
                // untouched.
                if (voice != null) {
                    val url = voice.audioUrl
                    val isPlaying = playState.matchesId(url)
                    // A Stopped state supplies remaining time by parsing its url as a Long, e.g.
                    // url "1500" gives 1500. Idle resets it to the full duration, and any other
                    // state keeps the current remainingTime.
                    val remaining: Long = if (playState is Stopped) playState.url.toLong() else if (playState is Idle) voice.duration else voice.remainingTime
                    s.update { s.value.copy(previewAudio = Voice(isPlaying, url, voice.duration, remaining)) }
                }
            }
            1 -> {
                val playState = value as RoomStateKey
                val uiState = (target as ChatViewModel2).uiState
                // Only Stopped or Idle yield a length; any other play state leaves audioLength as
                // it is.
                val l = if (playState is Stopped) playState.url.toLong() else if (playState is Idle) uiState.value.previewAudioDuration else null
                if (l != null) {
                    // Repeats until compareAndSet succeeds, so a failed swap caused by a
                    // concurrent change leads to another attempt.
                    while (true) {
                        val u = uiState.value
                        if (uiState.compareAndSet(u, uiState.value.copy(audioLength = l))) break
                    }
                }
            }
            2 -> {
                val spec = value as FlowSpec
                (target as JobBoundChannelWrapper).channel.emitSuspend(spec)
            }
            3 -> {
                val playState = value as RoomStateKey
                val viewModel = target as QuickOrderViewModel
                AppLogger.debug("refreshCandidatesVoiceState")
                val c = viewModel.uiState
                // Sections that are not CandidateList pass through unchanged, while each
                // CandidateList is recreated with fresh play flags for every candidate.
                val list = c.value.candidates.toMutableList()
                val sections = ArrayList<DispatchSection>(list.size)
                for (section in list) {
                    var item = section
                    if (item is CandidateList) {
                        val candidates = item.candidates
                        val items = ArrayList<CandidateItem>(candidates.size)
                        for (candidate in candidates) {
                            val bid = candidate.bid
                            val user = bid.user
                            var s = user?.voiceIntroUrl
                            // A user or intro url that is missing is matched as an empty string.
                            if (s == null) s = ""
                            // The first flag tracks the intro clip. The second is true only for
                            // Voice bids whose voiceUrl matches the play state.
                            items.add(CandidateItem(playState.matchesId(s), if (bid.biddingType == BiddingType.Voice) {
                            playState.matchesId(bid.voiceUrl) } else false, bid))
                        }
                        item = CandidateList(items)
                    }
                    sections.add(item)
                }
                c.update { it.copy(candidates = sections) }
            }
            4 -> {
                // Each emission replaces the previously stored configs.
                val configs = value as SessionConfigs
                (target as AtomicReference<Any?>).set(configs)
            }
            5 -> {
                val t = value as GachaSnapshot
                (target as GachaStore).handleGachaUpdateInfo(t)
            }
            else -> {
                val error = value as SeatResponseError
                val j = (target as SeatViewModel).events
                // Only SeatOccupied and SeatLocked map to events; any other error throws
                // NoWhenBranchMatchedException out of emit.
                if (error == SeatOccupied) {
                    j.q(SeatOccupiedEvent)
                } else {
                    if (error == SeatLocked) {
                        j.q(SeatLockedEvent)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

    /**
     * Any object that is both a FlowCollector and a FunctionAdapter matches when its delegate
     * equals this one, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
