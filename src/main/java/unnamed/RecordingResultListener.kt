package unnamed

/** Takes a finished voice recording: how many seconds it ran and its file. */
interface RecordingResultListener {
    fun onRecordingResult(recording: Int, uri: String)
}
