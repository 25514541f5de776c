/*
 * Flow collector for two streams of a recording view model, with kind selecting how values are
 * read. Kind 0 treats each value as a recording failure, sends events for the max-file and error
 * cases, and then stops recording. Any other kind treats values as view actions and starts
 * recording on Start.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RecordingEventCollector(
    private val viewModel: RecordingViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // Values must be RecordingFailure; any other type throws ClassCastException.
            val recordingFailure = value as RecordingFailure
            when (recordingFailure) {
                RecordingFailure.MAX_FILE -> {
                    viewModel.send(MaxFileReached)
                }

                RecordingFailure.MAX_DURATION -> {
                    AppLogger.debug("$recordingFailure not handled")
                }

                RecordingFailure.ERROR -> {
                    viewModel.send(ErrorOccurred)
                }
            }
            // This runs after every failure, including MAX_DURATION, which only logs.
            viewModel.stopRecording()
        } else {
            value as RecordingViewModel.ViewAction
            if (value == Start) {
                viewModel.startRecording()
                // Marks loading and resets the duration to 0 after recording starts; all other
                // actions are ignored.
                viewModel.state.update { it.copy(isLoading = true, duration = 0) }
            }
        }
    }
}
