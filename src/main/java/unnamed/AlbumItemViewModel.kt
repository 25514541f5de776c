package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.AlbumItemType
import com.pk.feature.album.album.AlbumItemAction
import com.pk.feature.album.album.AlbumItemUiEvent
import com.pk.feature.album.album.AlbumItemUiState
import com.pk.feature.album.album.AlbumState
import com.pk.feature.album.album.AlbumStateMachine
import com.pk.feature.album.album.PhotoAction
import com.pk.feature.album.album.isAppealable
import com.pk.feature.album.api.model.Album
import com.pk.feature.album.api.model.AlbumItem
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import di.InitializerEntryPoint as ComponentHolder
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One album's items (as AlbumFragment calls them; the left-out callers also name state, lambdas
 * and handlers that have no file). The items of the album's level
 * come from [AlbumRepository.fetchAlbums] for [userId]; the owner ([isMe]) adds a photo or a
 * recording (uploaded, then made an item), appeals a rejected one, and in edit mode picks items and
 * deletes them. Audio
 * items play through the shared voice player. Failures are told as [AlbumItemUiEvent.ShowError].
 */
class AlbumItemViewModel internal constructor(
    private val album: Album,
    private val userId: String,
    private val isMe: Boolean,
    internal val albumRepository: AlbumRepository,
    private val imageUploader: ImageUploader,
    private val audioUploader: AudioUploader,
    private val actionScope: ActionScope,
    player: RoomActions,
) : ViewModel() {

    /** Builds the album's view model on the singleton bindings the [processorRouter] activity's application holds. */
    object Factory {
        fun get(album: Album, userId: String, isMe: Boolean, processorRouter: Activity): AlbumItemViewModel {
            val component = EntryPoints.get(Contexts.getApplication(processorRouter.applicationContext), ComponentHolder::class.java) as AppComponent
            return AlbumItemViewModel(
                album, userId, isMe,
                component.albumRepositoryProvider.get() as AlbumRepository,
                component.coverUploaderProvider.get() as ImageUploader,
                component.avatarUploaderProvider.get() as AudioUploader,
                ActionScope(processorRouter.applicationContext),
                component.createMediaProcessor(),
            )
        }
    }

    val stateMachine: AlbumStateMachine = AlbumStateMachine(AlbumState.Init(album)) { state ->
        // A finished edit shows the album again.
        if (state is AlbumState.EditFinish) stateMachine.state = AlbumState.Init(state.album)
    }
    val state: StateFlow<AlbumState> = stateMachine.flow

    internal val items = MutableStateFlow<List<AlbumItem>>(emptyList())
    internal val loading = MutableStateFlow(false)

    val uiState: StateFlow<AlbumItemUiState> = combine(state, items, loading, player.stateFlow) { state, items, loading, audio ->
        // An audio item plays while it is the shared player's clip; played to its end it is no longer.
        val shown = items.map { if (it is AlbumItem.Audio) it.copy(isPlaying = it.playUrl == audio.playingUrl) else it }
        when (state) {
            is AlbumState.Edit -> AlbumItemUiState.Edit(state.album, shown, loading, isMe, state.selectedIds, ::onAction)
            else -> AlbumItemUiState.Init(state.album, shown, loading, isMe, ::onAction)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AlbumItemUiState.Init(album, emptyList(), false, isMe, ::onAction))

    internal val events = Channel<AlbumItemUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<AlbumItemUiEvent> = events.receiveAsFlow()

    val downloadVoicePlayerDelegate = VoicePlayerDelegate(player).also { it.scope = viewModelScope }
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> = downloadVoicePlayerDelegate.events.receiveAsFlow()

    fun executePhotoAction(action: PhotoAction) = when (action) {
        is PhotoAction.Init -> launchReporting {
            items.value = albumRepository.fetchAlbums(userId, action.level)
        }
    }

    fun onAction(action: AlbumItemAction) {
        when (action) {
            AlbumItemAction.Back -> when (val current = stateMachine.state) {
                is AlbumState.Edit -> stateMachine.state = AlbumState.EditFinish(current.album)
                else -> events.trySend(AlbumItemUiEvent.Close)
            }
            AlbumItemAction.EditStart -> stateMachine.state = AlbumState.Edit(stateMachine.state.album)
            is AlbumItemAction.EditFinish -> stateMachine.state = AlbumState.EditFinish(action.album)
            is AlbumItemAction.Click -> click(action.item)
            AlbumItemAction.Delete -> deleteSelected()
            AlbumItemAction.AddPhoto -> events.trySend(AlbumItemUiEvent.OpenPhotoPicker)
            AlbumItemAction.AddAudio -> events.trySend(AlbumItemUiEvent.OpenRecording)
            AlbumItemAction.Rename -> events.trySend(AlbumItemUiEvent.OpenTitle(stateMachine.state.album))
        }
    }

    private fun click(item: AlbumItem) {
        val current = stateMachine.state
        when {
            current is AlbumState.Edit -> stateMachine.state = current.copy(
                selectedIds = if (item.id in current.selectedIds) current.selectedIds - item.id else current.selectedIds + item.id,
            )
            // The owner appeals a rejected item (AlbumItemAppealCoroutine).
            item.isAppealable(isMe) ->
                launchReporting { appealFailedItem(item) }
            item is AlbumItem.Audio -> {
                downloadVoicePlayerDelegate.play(item.playUrl)
            }
        }
    }

    /** Deletes the picked items on the server, then shows the album without them. */
    private fun deleteSelected() {
        val current = stateMachine.state as? AlbumState.Edit ?: return
        val selected = items.value.filter { it.id in current.selectedIds }
        if (selected.isEmpty()) return
        launchReporting {
            val response = albumRepository.deleteItems(selected)
            if (!response.isSuccess()) throw ApiException(response.code, response.message, "/api/album/v2/batch/photo")
            items.update { it - selected.toSet() }
            stateMachine.state = AlbumState.EditFinish(current.album)
            events.send(AlbumItemUiEvent.ItemsRemoved)
        }
    }

    /** Uploads [file] and makes it an item of this album, shown after the others. */
    fun uploadItem(type: AlbumItemType, file: File) = launchReporting {
        val meta = albumRepository.getUploadMeta(type)
        when (type) {
            AlbumItemType.Image -> imageUploader.uploadImage(meta, file)
            AlbumItemType.Audio -> audioUploader.uploadAudio(meta, file)
        }
        val item = albumRepository.createPhoto(album.level, type, meta.postContent.fields.key)
        if (item != null) items.update { it + item }
    }

    /** The album was renamed (its title screen's result): shown under the new title. */
    fun changeTitle(title: String) {
        val album = when (val current = stateMachine.state.album) {
            is Album.Public -> current.copy(title = title)
            is Album.Likability -> current.copy(title = title)
        }
        stateMachine.state = AlbumState.Init(album)
    }

    fun stopPlayingAudio() = downloadVoicePlayerDelegate.stop()

    private var runningReports = 0

    private fun launchReporting(block: suspend () -> Unit) {
        viewModelScope.launch {
            runningReports++
            loading.value = true
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn(e)
                events.send(AlbumItemUiEvent.ShowError(actionScope.mapError(e)))
            } finally {
                if (--runningReports == 0) loading.value = false
            }
        }
    }

    override fun onCleared() {
        downloadVoicePlayerDelegate.stop()
    }
}
