/*
 * Handles one value from a recording or guardian stream for DirectChatViewModel. The type code
 * given at construction decides how the event is read. Type 0 logs a recorder limit or error and
 * stops recording. Type 1 reacts to a recording starting or finishing by launching the record loop
 * and updating the flags. Any other type stores the guardian data carried by the event.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecordEventObserverContinuation(
    private val type: Int,
    private val event: Any?,
    private val owner: DirectChatViewModel,
) {
    fun run() {
        when (type) {
            0 -> {
                val msg = when (event) {
                    RecordEvent.MAX_FILE -> "observeRecordEvent MAX_FILE"
                    RecordEvent.ERROR -> "observeRecordEvent ERROR"
                    RecordEvent.MAX_DURATION -> "observeRecordEvent MAX_DURATION"
                    else -> {
                        // Any other event is reported, and the method returns without logging or
                        // stopping the recording.
                        Unreachable.report()
                        return
                    }
                }
                AppLogger.info(msg)
                owner.stopRecording()
            }

            1 -> {
                // A finished recording only raises loading; isRecording is left unchanged here,
                // and other events change nothing.
                if (event is RecordFinished) {
                    owner._state.update {
                        it.copy(
                            loading = true,
                        )
                    }
                } else if (event == RecordStarted) {
                    // The loop runs in viewModelScope, so it ends when the view model is cleared;
                    // the job replaces any earlier reference on the owner.
                    owner.recordingJob = owner.viewModelScope.launch {
                        owner.recordLoop()
                    }
                    owner._state.update {
                        it.copy(
                            isRecording = true,
                            loading = false,
                        )
                    }
                }
            }

            else -> {
                // A null event clears the guardian data, and a non-null event of another type
                // throws ClassCastException.
                val guardianInfo = event as GuardianData2?

                AppLogger.debug("observeMyGuardianUpdate $guardianInfo")

                owner._state.update {
                    it.copy(
                        guardianData = guardianInfo?.toGuardianData(),
                    )
                }
            }
        }
    }

}
