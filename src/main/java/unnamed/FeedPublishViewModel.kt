package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.FeedVideoUploadLimit
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The feed publish screen's view model: holds the post being written (text, pictures or one video
 * with its first frame, skill, visibility) and hands it to [MediaUploadProcessor] once the publish
 * checks pass.
 */
class FeedPublishViewModel(
    val containerId: Int,
    private val context: Context,
    private val processor: MediaUploadProcessor,
    private val configRepository: ConfigRepository,
    urlBuilder: UrlBuilder,
    private val drafts: CacheProvider,
) : ViewModel() {

    /** Built through the fragment's creation callback with its container id. */
    fun interface Factory {
        fun create(containerId: Int): FeedPublishViewModel
    }

    private val _uiState = MutableStateFlow(
        FeedPublishUiState(
            urlBuilder.termOfServiceUrl(), null, emptyList(), emptyList(), null, null, null, TextFieldState(),
            false, FeedVideoUploadLimit(100.0, 60), false, Visibility.Public,
        )
    )
    val uiState: StateFlow<FeedPublishUiState> = _uiState

    private val events = Channel<FeedPublishEvent>(Channel.BUFFERED)
    val uiEvent: Flow<FeedPublishEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch { loadVideoConfig() }
    }

    private suspend fun loadVideoConfig() {
        runCatching { configRepository.getConfig().feedVideoUploadLimit }
            .onSuccess { limit -> _uiState.update { it.copy(videoConfig = limit) } }
            .onFailure { AppLogger.warn(it, "feed video limit not loaded") }
    }

    fun onPublishClick() {
        AppLogger.info("click publish feed with state: ${_uiState.value}")
        viewModelScope.launch { publish() }
    }

    /**
     * The publish checks: nothing is sent while the video is processed, nor when the post has no
     * text, no pictures and no video frame; a publish still running refuses the new one.
     */
    private suspend fun publish() {
        val state = _uiState.value
        if (state.loading) {
            events.send(FeedVideoProcessing)
            return
        }
        val content = state.articleState.text.toString()
        if (content.isEmpty() && state.isBlank) return
        val skillId = state.pickedSkillItem?.skillId
        val locked = state.feedRestrictionState == Visibility.Locked
        val task = when {
            state.hasFirstVideoFrame -> VideoFeed(
                content, skillId, InitialFile(localFileOf(state.videoUri!!)), InitialFileState(state.firstVideoFrameFile!!), locked,
            )
            state.hasSelectedPhotos -> ImageFeed(skillId, content, state.selectedPhotoUris.map { InitialFileState(localFileOf(it)) }, locked)
            else -> TextFeed(skillId, content)
        }
        events.send(if (processor.enqueuePublishFeed(task)) FeedPublishSuccess else FeedVideoProcessing)
    }

    /** A file URI is used as is; other URIs have their content copied to a cache file. */
    private suspend fun localFileOf(uri: Uri): File {
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path!!)
        return withContext(Dispatchers.IO) {
            val ext = context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            val file = File(context.cacheDir, "feed_upload_${System.nanoTime()}" + (ext?.let { ".$it" } ?: ""))
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }
    }

    /** Back with something written asks about a draft; otherwise the screen closes. */
    fun handleBackClick() {
        val state = _uiState.value
        events.trySend(if (state.articleState.text.isNotEmpty() || !state.isBlank) FeedDraftPrompt else FeedPublishDone)
    }

    /** Keeps what is written as the "feed.draft_json" draft and closes the screen. */
    fun confirmKeepDraft() {
        val state = _uiState.value
        val draft = FeedDraftData(
            state.articleState.text.toString(), state.pickedSkillItem?.skillId?.toString(),
            state.selectedPhotoUris.map(Uri::toString), state.videoUri?.toString(), state.firstVideoFrameFile?.absolutePath,
            state.feedRestrictionState == Visibility.Locked,
        )
        val json = (drafts.jsonFormatLazy.get() as Json).encodeToString(FeedDraftData.serializer(), draft)
        drafts.preferences.edit().putString("feed.draft_json", json).apply()
        events.trySend(FeedPublishDone)
    }

    fun onContentChange(content: String) = _uiState.value.articleState.setTextAndPlaceCursorAtEnd(content)

    /** Pictures and a video exclude each other: picking pictures drops the video. At most nine pictures. */
    fun setImageList(uris: List<Uri>) =
        _uiState.update { it.copy(selectedPhotoUris = uris.take(9), videoUri = null, firstVideoFrameFile = null, firstVideoFrameSize = null) }

    fun addImageList(uris: List<Uri>) = _uiState.update { it.copy(selectedPhotoUris = (it.selectedPhotoUris + uris).take(9)) }

    fun onImageDeleteClick(uri: Uri) = _uiState.update { it.copy(selectedPhotoUris = it.selectedPhotoUris - uri) }

    fun onImagePreviewClick(uri: Uri) {
        val photos = _uiState.value.selectedPhotoUris
        events.trySend(FeedImagesSelected(photos, photos.indexOf(uri).coerceAtLeast(0)))
    }

    fun onVisibilityChange(visibility: Visibility) = _uiState.update { it.copy(feedRestrictionState = visibility) }

    fun setRestrictionSetting(enabled: Boolean) = _uiState.update { it.copy(isRestrictionEnabled = enabled) }

    fun onDeleteVideoClick() = _uiState.update { it.copy(videoUri = null, firstVideoFrameFile = null, firstVideoFrameSize = null, loading = false) }

    /** A video over the configured length or size is refused; a fitting one replaces the pictures. */
    fun onVideoSelected(uri: Uri) {
        val limit = _uiState.value.videoConfig
        val retriever = MediaMetadataRetriever()
        val seconds = try {
            retriever.setDataSource(context, uri)
            ceil((retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0) / 1000.0).toInt()
        } catch (e: Exception) {
            AppLogger.error(e)
            0
        } finally {
            retriever.release()
        }
        val bytes = runCatching { context.contentResolver.openAssetFileDescriptor(uri, "r")!!.use { it.length } }.getOrDefault(0L)
        when {
            seconds > limit.maxDurationSec -> events.trySend(FeedVideoTooLong)
            bytes > limit.maxSizeMb * 1024 * 1024 -> events.trySend(FeedVideoTooLarge)
            else -> _uiState.update { it.copy(videoUri = uri, selectedPhotoUris = emptyList(), loading = true) }
        }
    }

    /** A new video gets its first frame saved to a file (the post's cover); loading ends either way. */
    fun onVideoUriChanged(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch {
            val frame = withContext(Dispatchers.IO) {
                runCatching {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, uri)
                        val bitmap = retriever.getFrameAtTime(0)!!
                        val file = File(context.cacheDir, "feed_first_frame_${System.currentTimeMillis()}.jpg")
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                        file to Size(bitmap.width, bitmap.height)
                    } finally {
                        retriever.release()
                    }
                }
            }
            frame.onSuccess { (file, size) ->
                _uiState.update { it.copy(firstVideoFrameFile = file, firstVideoFrameSize = size, loading = false) }
            }.onFailure { e ->
                AppLogger.error(e)
                _uiState.update { it.copy(videoUri = null, loading = false) }
                events.send(FeedError(e.message ?: e.toString()))
            }
        }
    }
}
