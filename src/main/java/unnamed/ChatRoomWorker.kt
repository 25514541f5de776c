/*
 * ChatRoomWorker runs one suspend task for ChatViewModel2, chosen by the integer variant fixed at
 * construction and dispatched by run(). Each branch reads or writes the owner's repositories,
 * audio components, event channel and uiState. Several branches collect long-lived flows, so their
 * run() call stays suspended until the flow ends or the caller is cancelled. Branches that do
 * remote work set isBlocked before it and clear it once the work returns. executeDisposeSession is
 * a ChatViewModel2 extension reached through variant 17.
 */
package unnamed

import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ChatRoomWorker(
    private val variant: Int,
    private val owner: ChatViewModel2,
) {
    // Without an explicit variant the worker waits for the room detail.
    constructor(owner: ChatViewModel2) : this(15, owner)

    /**
     * Returns Any? because variant 9 yields the fetched list and variant 15 yields true, while the
     * others yield Unit; any value outside 0 to 23, such as 24 or -1, falls through to starting a
     * recording.
     */
    suspend fun run(): Any? = when (variant) {
        0 -> runVariant0()
        1 -> runVariant1()
        2 -> runVariant2()
        3 -> runVariant3()
        4 -> runVariant4()
        5 -> runVariant5()
        6 -> runVariant6()
        7 -> runVariant7()
        8 -> runVariant8()
        9 -> runVariant9()
        10 -> runVariant10()
        11 -> runVariant11()
        12 -> runVariant12()
        13 -> runVariant13()
        14 -> runVariant14()
        15 -> runVariant15()
        16 -> runVariant16()
        17 -> owner.executeDisposeSession()
        18 -> runVariant18()
        19 -> runVariant19()
        20 -> runVariant20()
        21 -> runVariant21()
        22 -> runVariant22()
        23 -> executeSendAudioBridge()
        else -> runVariant24()
    }

    private suspend fun runVariant0() {
        owner.quickReplyRepository.sync()
    }

    private suspend fun runVariant1() {
        // collectLatest cancels the collector's work for an older session state as soon as a newer
        // one arrives, so only the latest state is handled to completion.
        owner.sessionStore.state.asStateFlow().collectLatest(SessionStateCollector(owner, null, 0))
    }

    /**
     * Keeps at most the first five skills after sorting, so 8 fetched skills become 5 and 3 stay
     * 3.
     */
    private suspend fun runVariant2() {
        owner.socketGateway.fetchUserSkills(owner.userId)
            .sortedWith(ChatComparator(10))
            .take(5)
            .let { skills ->
                owner.uiState.update {
                    it.copy(userSkills = skills)
                }
            }
    }

    private suspend fun runVariant3() {
        // The session is started before collection begins; catch only intercepts errors raised
        // upstream of it, not errors thrown inside the collector.
        owner.startSession()
        owner.chatRepository.eventFlow
            .catch(FlowErrorHandler(3, 4, null))
            .collect(ChatFlowCollector(owner, 1))
    }

    private suspend fun runVariant4() {
        // Official rooms skip the preview lookup, and a null history result leaves the preview
        // fields unchanged.
        if (!owner.uiState.value.isOfficial) {
            owner.messageStore.fetchHistory(owner.userId)?.let { remaining ->
                owner.uiState.update {
                    it.copy(
                        previewAudioRemainingTime = remaining.remainingTime,
                        previewAudioEnabled = remaining.isEnabled
                    )
                }
            }
        }
    }

    private suspend fun runVariant5() {
        PlayerEventFlow(owner.audioPlayer.events, owner, 7).collect(PlayerEventCollector(1, owner))
    }

    private suspend fun runVariant6() {
        owner.chatRepository.observeEvents().collect(ChatFlowCollector(owner, 0))
    }

    private suspend fun runVariant7() {
        val roomFlow = owner.roomRepository.observeRoom(owner.userId)
        StartFlow(RoomStartAction(owner, null, 0), roomFlow)
            .collect(CollectorAdapter(ChatFlowCollector(owner, 2), 26))
    }

    private suspend fun runVariant8() {
        // getOrNull turns a failed result into null, so a failure or missing data sets
        // UserLikability.DEFAULT instead of throwing.
        val result = owner.sessionHolder.loadSessionData(owner.userId).getOrNull()
        val likability = result?.data?.let { toUserLikability(it) } ?: UserLikability.DEFAULT
        owner.uiState.update {
            it.copy(
                userLikability = likability
            )
        }

    }

    /**
     * The cast throws ClassCastException if chatRoomRepository is any other implementation; the
     * fetched list becomes run()'s return value.
     */
    private suspend fun runVariant9(): Any? =
        (owner.chatRoomRepository as ChatRoomRepositoryImpl).fetchList(owner.userId)

    private suspend fun runVariant10() {
        // Emitted values are discarded; collection only keeps the event flow running, with
        // upstream errors handled by the catch.
        owner.chatRepository.eventFlow
            .catch(FlowErrorHandler(3, 9, null))
            .collect(IgnoreCollector)
    }

    private suspend fun runVariant11() {
        owner.roomRepository.observeChanges().collect(ChatFlowCollector(owner, 3))
    }

    private suspend fun runVariant12() {
        // receiveAsFlow hands each channel element to a single collector, and collectLatest drops
        // unfinished handling when a newer event arrives.
        owner.audioSource.events.receiveAsFlow().collectLatest(RecorderCollector(owner, null, 0))
    }

    private suspend fun runVariant13() {
        owner.audioSource.state.asStateFlow().collectLatest(RecorderCollector(owner, null, 1))
    }

    private suspend fun runVariant14() {
        val list = owner.orderRepository.fetchAllList()
        AppLogger.debug("cannedList %s", list)

        owner.uiState.update {
            it.copy(stickerList = list)
        }
    }

    // Polls every 500 ms until the room detail has been loaded.
    private suspend fun runVariant15(): Boolean {
        // There is no timeout, so this suspends indefinitely until roomDetail is set or the
        // coroutine is cancelled.
        while (owner.uiState.value.roomDetail == null) {
            delay(500L.toDuration(DurationUnit.MILLISECONDS))
        }
        return true
    }

    private suspend fun runVariant16() {
        // Playback and any active recording are stopped before the state is reset to not recording
        // with a zero time.
        if (owner.playbackController.isEnabled()) {
            owner.playbackController.setConnected(null)
        }
        if (owner.audioSource.fetchRecording()) {
            owner.audioSource.stopRecording()
        }
        owner.uiState.update {
            it.copy(isRecording = false, recordingTime = 0L, inputPanel = KeyboardPanel(false))
        }
    }

    private suspend fun runVariant18() {
        owner.uiState.update {
            it.copy(isBlocked = true)
        }
        owner.roomRepository.refresh(owner.userId)
        owner.uiState.update { it.copy(isBlocked = false) }
    }

    private suspend fun runVariant19() {
        owner.uiState.update {
            it.copy(isBlocked = true)
        }
        val setting = owner.networkConfig.fetchRemoteConfig().platformSetting
        // Three outcomes: a missing or disabled setting sends SettingUnavailableEvent, an enabled
        // room repository sends SettingEnabledEvent, otherwise SettingDisabledEvent is sent before
        // the block is cleared.
        if (setting == null || !setting.enabled) {
            owner.uiState.update {
                it.copy(isBlocked = false)
            }
            owner.eventChannel.send(SettingUnavailableEvent)
            return
        }
        if (owner.roomRepository.isEnabled()) {
            owner.uiState.update { it.copy(isBlocked = false) }
            owner.eventChannel.send(SettingEnabledEvent)
            return

        }
        owner.eventChannel.send(SettingDisabledEvent)
        owner.uiState.update { it.copy(isBlocked = false) }
    }

    private suspend fun runVariant20() {
        owner.uiState.update {
            it.copy(isBlocked = true)
        }
        val setting = owner.networkConfig.fetchRemoteConfig().platformSetting
        // The event is sent only when a setting exists and is required; the block is cleared
        // either way.
        if (setting != null && setting.isRequired) {
            owner.eventChannel.send(SettingRequiredEvent)
        }
        owner.uiState.update {
            it.copy(isBlocked = false)
        }
    }

    private suspend fun runVariant21() {
        owner.uiState.update {
            it.copy(isBlocked = true)
        }
        val list = owner.quickReplyRepository.fetchAll(true)
        owner.uiState.update {
            // One update clears the block, stores the list and switches the input panel, so
            // observers never see the list without the panel.
            it.copy(isBlocked = false, quickReplyList = list, inputPanel = QuickReplyPanel)
        }
    }

    private suspend fun runVariant22() {
        val recorder = owner.audioSource
        // Assumes the recorder's context is a DispatcherHolder and runs the RecorderBlock on its
        // dispatcher.
        withContext((recorder.context as DispatcherHolder).dispatcher, RecorderBlock(recorder, null, 1))
    }

    private suspend fun executeSendAudioBridge() {
        AppLogger.debug("uploadAudioToChatRoom")
        owner.uiState.update {
            it.copy(isBlocked = true)
        }
        // The path is read from the current state, and the uploaded link is sent both as the
        // message content and as the audio field of the extra data.
        val file = File(owner.uiState.value.audioLocalPath)
        val link = owner.mediaUploader.uploadAudio(MediaType.ChatMessage, file)
        owner.sendChatMessage(
            user = owner.uiState.value.user,
            id = MessageIdGenerator.nextId(),
            content = link,
            type = "audio",
            extra = ExtraContentRequest(
                length = owner.uiState.value.audioLength.toInt(),
                audio = link
            )
        )
        owner.uiState.update {
            it.copy(isBlocked = false, inputPanel = HiddenPanel(null))
        }
    }

    private suspend fun runVariant24() {
        // Recording starts first; the state then marks recording and resets elapsedTime to 0.
        owner.audioSource.startRecording()
        owner.uiState.update {
            it.copy(isRecording = true, elapsedTime = 0L)
        }
    }
}

suspend fun ChatViewModel2.executeDisposeSession() {
    // The player is released only when it currently holds the same file as the recorded audio,
    // leaving playback of any other file alone.
    if (uiState.value.audioLocalPath == audioPlayer.playback.state.value.filePath) {
        release()
    }
    // DisposeBlock runs on the IO dispatcher, and the timer and panel are reset only after it
    // returns.
    withContext(dispatcherProvider.io, DisposeBlock(this, null, 0))

    uiState.update {
        it.copy(elapsedTime = 0L, inputPanel = HiddenPanel(null))
    }
}
