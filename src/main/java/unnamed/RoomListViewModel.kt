package unnamed

import com.pk.base.BaseViewModel

class RoomListViewModel(
    val roomId: String,
    val repository: VoiceRoomRepository,
) : BaseViewModel<RoomListState>(RoomListState(roomId, emptyList(), false)) {

    /**
     * Starts loading as soon as the view model is built, so the state begins with an empty list
     * until the load completes.
     */
    init {
        // The trailing int is the default-argument mask of the launch helper.
        SharedFunctions.launchTask(ViewModelScopes.scopeOf(this), workDispatcher, null, RoomLoadTask(this, null, 8), 2)
    }
}
