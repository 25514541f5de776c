package unnamed

/**
 * The album recording screen's state ([TextInputViewModel.text]): the recorded file's path (empty
 * when none) and its length in seconds.
 */
data class StringState(val text: String, val recordingDuration: Int = 0)
