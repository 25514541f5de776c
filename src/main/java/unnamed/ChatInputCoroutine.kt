/*
 * Runs a chat screen's suspend actions for ChatViewModel2. It reads and updates the view model's
 * uiState, sends one-off effects through effectChannel, and hands socket, network, recorder and
 * repository work to objects the view model holds. The class keeps no state beyond its two
 * constructor values, and each method is a separate entry point. The two message senders need
 * uiState.sessionId to be set before they are called.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class ChatInputCoroutine(
    private val viewModel: ChatViewModel2,
    private val sessionId: String?
) {
    suspend fun loadOwnerChatInfo(sessionId: String) {
        // Proceeds only when the found user has a non-empty nickname; otherwise nothing is updated
        // or sent.
        val ownerId = viewModel.userRepository.dataSource.findUser()?.nickname
        if (!ownerId.isNullOrEmpty()) {
            // loading is raised before the room fetch and lowered before any effect is sent, so
            // the screen is no longer loading when it reacts to the effect.
            viewModel.uiState.update { it.copy(loading = true) }
            val response = viewModel.remoteStore.fetchRoomData()
            val announcement = response?.announcement.orEmpty()

            viewModel.uiState.update { it.copy(loading = false) }

            // A null response counts as an empty announcement and leads to SessionIdEffect.
            if (announcement.isNotEmpty()) {
                viewModel.effectChannel.send(NavigateToCreatePrivateVoiceRoom(announcement))
            } else {
                viewModel.effectChannel.send(SessionIdEffect(sessionId))
            }
        }
    }

    suspend fun listenChatUpdates(sessionId: String?) {
        // Throws NullPointerException when sessionId is null.
        viewModel.chatSocket.chatUpdates(sessionId!!)
            .collect(ChatUpdateCollector(viewModel, sessionId = sessionId))

    }

    suspend fun listenLatestChatUpdates(sessionId: String) {
        viewModel.chatSocket.latestUpdates()
            .collect(ChatUpdateCollector(sessionId, viewModel))
    }

    suspend fun observeChatUpdates(sessionId: String) {
        val updates = viewModel.chatSocket.chatUpdates(sessionId)
        ChatUpdateFlow(updates, viewModel).collect(ChatStateCollector(viewModel))
    }

    suspend fun handleSessionMessages(sessionId: String) {
        viewModel.remoteStore.sendMessageBatch(sessionId)
    }

    suspend fun sendTextMessage() {
        // Requires uiState.sessionId to be set; the constructor's sessionId, which may be null, is
        // passed on separately.
        val viewId = viewModel.uiState.value.sessionId!!
        val id = MessageIdGenerator.nextId()
        viewModel.sendChatMessage(viewId, id, sessionId, "text", null)
    }

    suspend fun sendStickerMessage() {
        val viewId = checkNotNull(viewModel.uiState.value.sessionId)
        val id = MessageIdGenerator.nextId()
        viewModel.sendChatMessage(viewId, id, sessionId, "sticker", null)
    }

    suspend fun finishAudioRecording() {
        val uiState = viewModel.uiState
        if (!uiState.value.isRecording) return

        val filePath = viewModel.audioRecorder.stop()
        // recordingTimer must exceed 1: a timer of 1 sends the too-short error and keeps no file
        // path, while a timer of 2 stores the path along with recordingDuration.
        if (uiState.value.recordingTimer > 1) {
            // Atomically update the UI state with the latest values.
            uiState.update { current ->
                current.copy(
                    audioFilePath = filePath,
                    audioDuration = DurationValue(current.recordingDuration),
                    audioLength = current.recordingDuration
                )
            }
        } else {
            viewModel.effectChannel.send(NavigateToTooShortAudioError)
        }

        if (viewModel.recordingJob.isActive) {
            viewModel.recordingJob.cancel()
        }
        // Runs after either branch, so the recording flag and timer are reset whether or not the
        // clip was kept.
        uiState.update { it.copy(isRecording = false, recordingTimer = 0L) }

        AppLogger.debug("finishAudioRecording file path %s", filePath)
    }


    suspend fun cleanUpWelcomeMessage(sessionId: String) {
        AppLogger.debug("cleanUpWelcomeMessage, sessionId $sessionId")
        CoroutineLauncher.runInContext(Dispatchers.IO) {
            viewModel.sessionRepository.removeWelcomeMessage(sessionId)
        }

    }

    suspend fun removeSession(sessionId: String) {
        viewModel.sessionRepository.removeSession(sessionId)
    }

}
