/*
 * Sends chat content from the message view model. Text runs as a task on the configured
 * dispatcher. Voice sets loading, reuses the stored URL or uploads the recorded file, and posts a
 * recommendation request. It then emits Sent, clears the recording and stores the URL.
 */
package unnamed

import java.io.File

internal suspend fun MessageViewModel.sendTextMessage(content: String) {
    CoroutineLauncher.runInContext(config.dispatcher, TextContentTask(content, 0, null))
}

internal suspend fun MessageViewModel.sendVoiceMessage() {
    // The compare-and-set loop retries if another writer changed the state between the read and
    // the write.
    while (true) {
        val oldValue = uiState.value
        val newValue = oldValue.copy(loading = true)
        if (uiState.compareAndSet(oldValue, newValue)) break
    }

    // The file is uploaded only when no non-empty URL is stored; if neither is present, the
    // utterance is sent as empty text.
    val url = uiState.value.voiceUrl?.takeIf { it.isNotEmpty() }
        ?: uiState.value.voiceFilePath?.takeIf { it.isNotEmpty() }?.let { path ->
            fileUploader.onFile(UploadCategory.AutoReply, File(path))
        }

    chatApi.fetchNewUserRecommendations(
        NewUserRecommendationRequest(
            duration = uiState.value.recordingTime,
            speed = uiState.value.option.selected().key.toString(),
            utterance = url.orEmpty()
        )
    ).also { eventChannel.send(MessageEvent.Sent) }

    clearVoiceState(uiState.value.voiceFilePath)

    while (true) {
        val oldValue = uiState.value
        val newValue = oldValue.copy(
            loading = false,
            voiceFilePath = null,
            voiceUrl = url
        )
        // Keeping the URL lets a later send skip the upload.
        if (uiState.compareAndSet(oldValue, newValue)) break
    }
}
