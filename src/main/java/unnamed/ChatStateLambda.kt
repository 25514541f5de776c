/*
 * Holds fifteen bodies for DirectChatViewModel. Some collect a long-lived stream, such as group
 * events, live results, recorded files, recording state or group messages, and hand each item to
 * the owner. The others run one step that loads data or drives the audio recording lifecycle, then
 * write the result into owner.uiState. The recording cases 9 and 13 and the else branch read and
 * reset isRecording, recordDuration and chatActionState in the same shared state.
 */
package unnamed

import com.pk.model.AdData
import com.pk.model.GuardianData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Coroutine bodies launched by DirectChatViewModel; caseIndex selects which one runs.
class ChatStateLambda(
    private val owner: DirectChatViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = owner
        when (caseIndex) {
        0 -> {
                // The fetched banners for the chat group placement replace the list in the UI
                // state.
                val banners = owner.inboxController.fetchList(AdPlacement.CHAT_GROUP)
                owner.uiState.update {
                    it.copy(banners = banners)
                }
        }
        1 -> {
                // Only events accepted by isCurrentGroupEvent reach onGroupEvent; the rest are
                // dropped.
                owner.holder.events
                    .filter { event -> owner.isCurrentGroupEvent(event) }
                    .collect { event -> owner.onGroupEvent(event) }
        }
        2 -> {
                // Failed results are ignored; only successful cards reach handleLiveSuccess.
                owner.channelHolder.resultFlow()
                    .collect { it.fold(onSuccess = { card ->
                        owner.handleLiveSuccess(card)
                    },onFailure = {}) }
        }
        3 -> {

                val userInfo: UserMe? = owner.userRepository.localStore.getUserMe()

                owner.uiState.update { it.copy(userMe = userInfo) }
        }
        4 -> {
                // collectLatest cancels an unfinished finishRecording when a newer file arrives,
                // and null entries are skipped.
                owner.audioRecorder.recordedFiles.receiveAsFlow()
                    .collectLatest { audioFile -> if (audioFile != null) { owner.finishRecording(audioFile) } }
        }
        5 -> {
                // With collectLatest, a newer recording flag cancels the still-running handler for
                // the previous one.
                owner.audioRecorder.isRecording.asStateFlow()
                    .collectLatest { recording -> owner.onRecordingStateChanged(recording) }
        }
        6 -> {

                val userInfo: UserMe? = owner.userRepository.localStore.getUserMe()

                // With no stored user this throws IllegalStateException, so the guardian lookup
                // never runs without an id.
                val userId = userInfo?.id ?: error("set guardian but userMe == null")
                val chatGuardianData: GuardianData? = owner.guardianLevelRepository.getGuardian(userId)
                owner.uiState.update { it.copy(myGuardian = chatGuardianData) }
        }
        7 -> {
                val inbox = owner.inboxController
                // When floating ads are disabled, the banner is hidden and no ad is fetched.
                val adEnabled: Boolean = withContext(inbox.dispatchers.io) { inbox.isFloatingAdEnabled() }
                if (!adEnabled) {
                    owner.uiState.update { it.copy(isAdBannerVisible = false) }
                    return
                }
                // A null ad also hides the banner, because visibility follows adData != null.
                val adData: AdData? = inbox.fetchAd(AdPlacement.CHAT_GROUP_FLOATING)
                owner.uiState.update {
                    it.copy(
                        isAdBannerVisible = adData != null,
                        adData = adData
                    )
                }
        }
        8 -> {
                val chatMessageState = owner.uiState.value.chatMessageState
                // Only a PendingAudio state is discarded; any other message state ends this case
                // unchanged.
                val pendingAudio = chatMessageState as? PendingAudio ?: return
                // If the player's current path is the pending file, updateViewHistory runs before
                // the file is discarded.
                if (pendingAudio.path == owner.holder.audioPlayer.state.value.path) { owner.updateViewHistory() }
                withContext(owner.dispatcher.io) { pendingAudio.discard() }
                owner.uiState.update { it.copy(chatMessageState = NoPendingAudio()) }
        }
        9 -> {
                if (!owner.uiState.value.isRecording) {
                    return
                }
                val filePath = owner.audioRecorder.stopRecording()
                // Only durations above 1 become pending audio: duration 1 leaves chatMessageState
                // as it was, while duration 2 gives PendingAudio with 2 in both duration fields.
                if (owner.uiState.value.recordDuration > 1L) {
                    owner.uiState.update {
                        it.copy(
                            recordingInfo = null,
                            chatMessageState = PendingAudio(false, filePath, it.recordDuration, it.recordDuration)
                        )
                    }
                }
                // An active debounce job is cancelled before the recording flags are reset.
                if (owner.debounce.isActive) {
                    owner.debounce.cancel(null)
                }
                // The flags are reset whether or not the recording was kept as pending audio.
                owner.uiState.update { it.copy(isRecording = false, recordDuration = 0L) }
                AppLogger.debug("finishAudioRecording file path %s", filePath)
        }
        10 -> {
                // The empty catch swallows upstream errors, so the flow completes and collection
                // ends without rethrowing.
                owner.channelHolder.messages
                    .catch { }
                    .collectLatest { message -> owner.onGroupMessage(message) }
        }
        11 -> {
                    // The loading flag brackets the group load and the GroupLoadedEffect post.
                    owner.uiState.update { it.copy(loading = true) }
                    // The group id is read from the current UI state at call time.
                    owner.chatGroupRepository.loadGroup(owner.uiState.value.chatGroupData.id)
                    owner.sideEffects.post(GroupLoadedEffect)
                    owner.uiState.update { it.copy(loading = false) }
        }
        12 -> {
                    val inbox = owner.inboxController
                    // The closed flag is stored on the IO dispatcher before the banner is hidden.
                    withContext(inbox.dispatchers.io) { inbox.setFloatingAdClosed(true) }

                    owner.uiState.update { it.copy(isAdBannerVisible = false) }
        }
        13 -> {
                // On the first call this only switches chatActionState to Recording. A call made
                // while already Recording stops any active recording and returns the state to
                // Idle.
                if (owner.uiState.value.chatActionState !is ChatActionState.Recording) { owner.uiState.update { it.copy(chatActionState = ChatActionState.Recording) }
                    return }

                if (owner.debounce.isActive) { owner.debounce.cancel(null) }
                // stopRecording runs only when the recorder reports an active session, and its
                // returned path is not used.
                if (owner.audioRecorder.isRecordingActive()) { owner.audioRecorder.stopRecording() }

                owner.uiState.update {
                    it.copy(isRecording = false, recordDuration = 0L, chatActionState = ChatActionState.Idle)
                }
        }
        else -> {
            // Starts the recorder and then sets isRecording, which case 9 checks before it stops.
            owner.audioRecorder.startRecording()
            owner.uiState.update { it.copy(isRecording = true) }
        }
    } }
}
