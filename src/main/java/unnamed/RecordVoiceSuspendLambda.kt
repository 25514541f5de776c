/*
 * Runs one of several voice-recording and welcome-message jobs on a MessageViewModel, picked by
 * the case index given to the constructor. The cases share the view model's uiState flow and
 * audioRecorder. Case 3 starts recording, case 2 and the default case stop it, and case 1 passes
 * recorder events back to the view model.
 */
package unnamed

import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.pk.feature.my_profile.promote.auto_reply.AutoReplyUiEvent as ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RecordVoiceSuspendLambda(
    private val viewModel: MessageViewModel,
    private val caseIndex: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                viewModel.uiState.update {
                    it.copy(
                        loading = true,
                    )
                }
                // Loading is set before this network call and is cleared only after the reply has
                // been applied.
                val welcomeMsgData = viewModel.chatApi.fetchWelcomeMessage().data
                AppLogger.info("welcomeMsgData $welcomeMsgData")
                // The editable text state is filled directly, with the cursor at the end, before
                // the stored initial message is updated.
                viewModel.uiState.value.autoReplyMsgState.setTextAndPlaceCursorAtEnd(welcomeMsgData.welcomeMessage)
                viewModel.uiState.update {
                    it.copy(
                        loading = false,
                        initialWelcomeMessage = welcomeMsgData.welcomeMessage,
                        voiceUrl = welcomeMsgData.voice,
                        voiceTrackLength = welcomeMsgData.voiceLen,
                    )
                }
            }

            1 -> {
                // collect suspends for as long as the events flow keeps running, so this case does
                // not return until the flow completes or the coroutine is cancelled.
                viewModel.audioRecorder.events.collect { event ->
                    viewModel.onRecorderEvent(event)
                }
            }

            2 -> {
                val recorder = viewModel.audioRecorder
                // Stopping is skipped when nothing is recording, and any path returned by
                // stopRecording is discarded here.
                if (recorder.isRecordingActive()) {
                    recorder.stopRecording()
                }
            }

            3 -> {
                viewModel.uiState.update {
                    // recordingTime is reset to zero before recording starts, so the new take
                    // counts from zero.
                    it.copy(
                        isRecordingAnimPlaying = true,
                        recordingTime = 0,
                    )
                }
                viewModel.audioRecorder.startRecording()
            }

            else -> {
                val recorder = viewModel.audioRecorder
                val state = viewModel.uiState

                if (recorder.isRecordingActive()) {
                    val path = recorder.stopRecording()
                    AppLogger.info("stopRecording voiceFilePath: $path")
                    // Checks the new recording's recordingTime: below 2 the
                    // file is sent at once and the view reset; otherwise the path is kept for
                    // later use.
                    if (state.value.recordingTime < 2) {
                        viewModel.sendMessage(path)
                        viewModel.events.send(ViewEvent.Reset)
                        state.update {
                            it.copy(
                                isRecordingAnimPlaying = false,
                                recordingTime = 0,
                            )
                        }
                    } else {
                        // Keeping voiceFilePath and clearing voiceUrl makes the local recording
                        // replace any fetched voice, and its length is taken from recordingTime.
                        state.update {
                            it.copy(
                                isRecordingAnimPlaying = false,
                                voiceTrackLength = it.recordingTime,
                                voiceFilePath = path,
                                voiceUrl = null,
                            )
                        }
                    }
                }
            }
        }
    }
}
