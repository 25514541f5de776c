package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.serialize.AlbumItemType
import com.pk.feature.album.api.model.Album
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class AlbumItemViewModel internal constructor(
    private val albumId: String,
    isEditable: Boolean,
    private val album: Album,
    private val albumRepository: AlbumRepository,
    private val depositRepository: DepositRepository,
    chatRepository: ChatRepository,
    actionScope: ActionScope,
    private val stateHolder: RoomActions
) : ViewModel(), ChildrenCollector {

    private val uiState: MutableStateFlow<AlbumItemUiState> = SentinelValues.wrap(
        AlbumItemUiState(
            album,
            album.title,
            isEditable,
            PageState.Idle, listOf(),
            AlbumSelection.None,
            listOf(),
            null,
            AlbumItemExtra
        )
    )
    val uiStateFlow: StateFlowHolder<AlbumItemUiState> = FlowUtils2.toStateFlow(uiState)

    private val _eventChannel = ChannelFactory.create<App?>(-2, 6, null)
    val eventFlow: EventFlow = ComposeLayoutApplier.asFlow<App?>(_eventChannel)

    private val coroutineExceptionHandler = CoroutineErrorHandler2(this, actionScope)

    init {
        ScopeOwner.bindScope(this, ViewModelCoroutineScopes.getViewModelCoroutineScope(this))
        // Two jobs start at construction: one in the default launcher with the shared error
        // handler, one under the default retry policy.
        CoroutineLauncher.launchScopeDefault(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            coroutineExceptionHandler,
            null,
            AlbumItemStartBlock(this, true, null, 1)
        )

        RetryUtils.launchScoped<App?>(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            ViewModelInitBlock(this, null, 5)
        )
    }

    override fun render(
        scope: CoroutineScope2,
        handler: ExceptionHandler
    ) {
        stateHolder.render(scope, handler)
    }

    override fun onCleared() {
        stateHolder.onCleared()
    }

    fun resetState() {
        // Retry loop: the copy is written only if the state is still oldState; a concurrent update
        // makes compareAndSet fail and the loop rerun. The copy reads uiState.value again rather
        // than oldState.
        do {
            val oldState = uiState.value
        } while (!uiState.compareAndSet(
                oldState,
                uiState.value.copy(selection = AlbumSelection.None, items = listOf())
            )
        )
    }

    fun setSelectedMedia(media: ImageResult?) {
        do {
            val oldState = uiState.value
        } while (!uiState.compareAndSet(oldState, uiState.value.copy(selectedMedia = media)))
    }

    fun exportItem(type: AlbumItemType, file: File) {
        // The export runs in the view model scope with a handler that is given the same file, so
        // errors are handled with that file known.
        CoroutineLauncher.launchScopeDefault(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            FileExceptionHandler(file, this, 1),
            null,
            AlbumItemFileBlock(this, type, file, null, 4)
        )
    }

}
