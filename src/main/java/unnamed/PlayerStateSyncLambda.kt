/*
 * Runs one of several suspending bodies against a shared TableOpenness, chosen by caseIndex. The
 * bodies read settings, load lottery info or results into uiState, emit a reminder effect, poll
 * the red envelope state, or collect room event flows. Most of them read or write the uiState and
 * roomContext.lotteryRepository held by tableOpenness, so they share that state. Each body returns
 * Unit except the polling one, which returns true once the state is idle. The flow-collecting
 * bodies suspend until their flow completes or the scope is cancelled.
 */
package unnamed

import java.time.LocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/** Coroutine bodies started by [TableOpenness]; [caseIndex] selects the body that runs. */
@OptIn(ExperimentalCoroutinesApi::class)
class PlayerStateSyncLambda(
    private val tableOpenness: TableOpenness,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any {

    /**
     * The one-argument constructor selects case 5, the polling body.
     */
    constructor(tableOpenness: TableOpenness) : this(tableOpenness, 5)

    /**
     * Any index outside 0 to 14 falls to the default branch, which loads lottery info.
     */
    override suspend fun invoke(scope: CoroutineScope): Any {
        when (caseIndex) {
            0 -> {
                // MutableStateFlow.update reruns its lambda if uiState changes in between, so the
                // stored flag is applied to the latest state.
                val enabled: Boolean = tableOpenness.settingStore.readEnabled()
                tableOpenness.uiState.update {
                    VoiceRoomHourlyRankingUiState.copyOf(it, enabled, null, null, null, null, null, false, false, null, null, 1022)
                }
                return Unit
            }
            1 -> {
                // Without a voice room song there is nothing to combine, so the body ends at once;
                // the owner is then cast to RoomViewModel, which throws for any other type.
                val voiceRoomSong = tableOpenness.voiceRoomSong ?: return Unit
                // collect() with no collector only drives the combination, so the work happens
                // inside RoomFlowsCombiner. distinctUntilChangedBy stops the server state from
                // re-triggering it while the RoomInfoKey value stays the same.
                combine(
                    tableOpenness.roomFlows().songFlow,
                    tableOpenness.roomFlows().micFlow,
                    tableOpenness.roomFlows().backgroundFlow,
                    (voiceRoomSong.owner as RoomViewModel).serverObject.stateFlow.distinctUntilChangedBy(RoomInfoKey),
                    RoomFlowsCombiner(null, tableOpenness)
                ).collect()
                return Unit
            }
            2 -> {
                // Only emissions whose LotteryStateKey value differs from the previous one reach
                // StateChangeCollector.
                tableOpenness.uiState
                    .distinctUntilChangedBy(LotteryStateKey)
                    .collect(StateChangeCollector(25, tableOpenness))
                return Unit
            }
            3 -> {
                // No reminder is sent once the lottery is finished or about to draw. Otherwise the
                // effect is emitted first and onLotteryPending runs after it.
                if (tableOpenness.uiState.value.lotteryState is Finished
                    || tableOpenness.uiState.value.lotteryState is AboutToDraw
                ) {
                    return Unit
                }
                tableOpenness.sideEffect.emit(LotteryReminderEffect)
                tableOpenness.onLotteryPending()
                return Unit
            }
            4 -> {
                // transformLatest and collectLatest cancel the work for an older room event when a
                // newer one arrives, so only the latest event's handling is sure to finish.
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 16, null))
                    .collectLatest(RoomSignalHandler(tableOpenness, null, 1))
                return Unit
            }
            5 -> {
                // Polls every 500 ms until the red envelope game state becomes idle.
                while (true) {
                    // Returning true instead of Unit marks that the loop ended because the state
                    // became idle. Otherwise the loop stops only on cancellation, which delay
                    // observes.
                    if (tableOpenness.uiState.value.redEnvelopeGameState == RedEnvelopeIdle) {
                        return true
                    }
                    delay(500L.milliseconds)
                }
            }
            6 -> {
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 15, null))
                    .collectLatest(RoomStateHandler(tableOpenness, null, 1))
                return Unit
            }
            7 -> {
                // A null event means there is nothing to handle.
                val event = tableOpenness.loadLatestEvent()
                if (event != null) {
                    tableOpenness.handleEvent(event)
                }
                return Unit
            }
            8 -> {
                // The fetched info, even when null, is written to uiState before the notify window
                // is checked.
                val lotteryInfo = tableOpenness.roomContext.lotteryRepository.getLotteryInfo()
                tableOpenness.uiState.update {
                    VoiceRoomHourlyRankingUiState.copyOf(it, false, null, lotteryInfo, lotteryInfo, null, null, false, false, null, null, 1011)
                }
                val endTime = lotteryInfo?.endTime
                if (lotteryInfo != null && endTime != null) {
                    // Example: endTime 20:00 with 10 minutes notice gives notifyStart 19:50. At
                    // 19:55 the state becomes AboutToDraw(endTime), while at 19:45 or 20:05
                    // nothing more changes.
                    val notifyStart = endTime.minusMinutes(lotteryInfo.lotteryStartNotifyBeforehandInMin.toLong())
                    val now = LocalDateTime.now()
                    // Both bounds are inclusive, so now equal to notifyStart or to endTime still
                    // sets AboutToDraw.
                    if (now.compareTo(notifyStart) < 0 || now.compareTo(endTime) > 0) {
                        return Unit
                    }
                    tableOpenness.uiState.update {
                        VoiceRoomHourlyRankingUiState.copyOf(it, false, null, null, null, AboutToDraw(endTime), null, false, false, null, null, 1007)
                    }
                }
                return Unit
            }
            9 -> {
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 3, null))
                    .collectLatest(RoomEventHandler(tableOpenness, null, 0))
                return Unit
            }
            10 -> {
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 4, null))
                    .collectLatest(RoomEventHandler(tableOpenness, null, 1))
                return Unit
            }
            11 -> {
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 7, null))
                    .collectLatest(RoomEventHandler(tableOpenness, null, 2))
                return Unit
            }
            12 -> {
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 6, null))
                    .collectLatest(RoomEventHandler(tableOpenness, null, 3))
                return Unit
            }
            13 -> {
                tableOpenness.roomContext.lotteryRepository.roomEvents
                    .transformLatest(RoomEventTransform(3, 5, null))
                    .collectLatest(RoomEventHandler(tableOpenness, null, 4))
                return Unit
            }
            14 -> {
                // A null result leaves uiState unchanged.
                val voiceRoomLotteryResultData = tableOpenness.roomContext.lotteryRepository.getLotteryResult()
                if (voiceRoomLotteryResultData != null) {
                    tableOpenness.uiState.update {
                        VoiceRoomHourlyRankingUiState.copyOf(it, false, null, null, null, null, null, false, false, null, LotteryResult(voiceRoomLotteryResultData), 511)
                    }
                }
                return Unit
            }
            else -> {
                // Default body: the same load as case 8, without the AboutToDraw window check.
                val lotteryInfo = tableOpenness.roomContext.lotteryRepository.getLotteryInfo()
                tableOpenness.uiState.update {
                    VoiceRoomHourlyRankingUiState.copyOf(it, false, null, lotteryInfo, lotteryInfo, null, null, false, false, null, null, 1011)
                }
                return Unit
            }
        }
    }
}
