package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class GameLobbyViewModel(
    private val repository: SnapshotRepository,
    private val networkClient: UserRepository,
    urlBuilder: UrlBuilder,
    multiRoleHolder: MultiRoleHolder2,
) : ViewModel() {

    private val stateFlow = run {
        // The mode is fixed to Standard, so the Large branch is never taken in this code.
        val mode = LobbySize.Standard
        wrap(
            GameLobbyState(
                when (mode) {
                    LobbySize.Standard -> STANDARD_RANGE
                    LobbySize.Large -> LARGE_RANGE
                },
                urlBuilder.typeUrl(EmojiCode.GOLDEN_DIAMOND.urlIndex),
                false,
                null,
                false,
                NicknameHolder(),
                NicknameHolder(),
                false,
                DefaultOptions,
                mode,
            )
        )
    }

    val state = stateFlow.asReadOnly()

    /**
     * The channel is created with capacity -2.
     */
    private val eventChannel = ChannelFactory.create<Any?>(-2)
    val events = eventChannel.asEventFlow()

    init {
        // Each task index starts a separate coroutine. They run at the same time, not one after
        // another.
        viewModelScope.launchDefault(RetryUtils.launchContext, GameLobbyTask(this, null, 0))
        viewModelScope.launchDefault(RetryUtils.launchContext, GameLobbyTask(this, null, 1))
        viewModelScope.launchDefault(RetryUtils.launchContext, GameLobbyTask(this, null, 2))
        viewModelScope.launchDefault(RetryUtils.launchContext, SharedSuspendTask(21, null, multiRoleHolder, this))
    }

    fun setRefreshing(boolean: Boolean) {
        // A compare-and-set retry loop, so concurrent updates to other fields are not lost.
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(isRefreshInProgress = boolean)))
    }

    companion object {
        /**
         * Standard stops before 20000 and Large starts at 20000, so the two ranges do not overlap.
         */
        val STANDARD_RANGE = 1000..<20000
        val LARGE_RANGE = 20000..500000
    }
}
