package unnamed

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** What the recorder reports on its own: a size or length limit reached, or a failure. */
enum class DrawingEvent { MAX_FILE, MAX_DURATION, ERROR }

/**
 * The voice recorder (the component's `audioRecorder()`, shared by the record dialog and the chat
 * room): records AAC into the cache directory with the platform's MediaRecorder (at most 60 s);
 * limits and errors come on [events]; each stopped recording's file goes to [recordedFiles], which
 * the chat room reads. `stop()` and `reload()` in other files name [stopRecording] and
 * [startRecording].
 */
class AudioRecorder(private val context: Context) {
    private val recorderEvents = MutableSharedFlow<DrawingEvent>(extraBufferCapacity = 1)
    val events: Flow<DrawingEvent> = recorderEvents

    val recordedFiles = Channel<String>(Channel.BUFFERED)
    val isRecording = MutableStateFlow(false)

    private var recorder: MediaRecorder? = null
    private var file: File? = null

    fun isRecordingActive(): Boolean = recorder != null

    fun startRecording() {
        if (recorder != null) return
        val output = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val started = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setMaxDuration(60_000)
            setOutputFile(output.absolutePath)
            setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED -> recorderEvents.tryEmit(DrawingEvent.MAX_DURATION)
                    MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED -> recorderEvents.tryEmit(DrawingEvent.MAX_FILE)
                }
            }
            setOnErrorListener { _, _, _ -> recorderEvents.tryEmit(DrawingEvent.ERROR) }
            try {
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        recorder = started
        file = output
        isRecording.value = true
    }

    /** Stops the recording; its file's path (null when none ran) is also sent on [recordedFiles]. */
    fun stopRecording(): String? {
        val current = recorder ?: return null
        recorder = null
        isRecording.value = false
        runCatching { current.stop() }.onFailure { AppLogger.warn(it, "recorder stop failed") }
        current.release()
        val path = file?.absolutePath
        file = null
        if (path != null) recordedFiles.trySend(path)
        return path
    }
}
