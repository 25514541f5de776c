/*
 * Suspend callback that dispatches on kind. Kind 0 treats the value as a RecordEvent, logs it and
 * releases the presenter. Any other kind treats it as a RecorderState: Preparing sets isPreparing,
 * and Recording starts the duration counter in the presenter's viewModelScope, stores that job in
 * recordJob and sets isRecording. Other states are ignored, and a value of the wrong type makes
 * the cast throw.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles recorder events when [kind] is 0 and recorder state changes otherwise.
 */
class RecordEventObserver(
    private val presenter: ChatRecordPresenter,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as RecordEvent
                val message = when (event) {
                    RecordEvent.MAX_FILE -> "observeRecordEvent MAX_FILE"
                    RecordEvent.MAX_DURATION -> "observeRecordEvent MAX_DURATION"
                    RecordEvent.ERROR -> "observeRecordEvent ERROR"
                }
                AppLogger.log(message)
                presenter.release()
            }

            else -> {
                val state = value as RecorderState
                if (state == RecorderState.Preparing) {
                    presenter.uiState.update { it.copy(isPreparing = true) }
                } else if (state == RecorderState.Recording) {
                    presenter.recordJob = presenter.viewModelScope.launch {
                        presenter.countRecordDuration()
                    }
                    presenter.uiState.update { it.copy(isRecording = true) }
                }
            }
        }
    }
}
