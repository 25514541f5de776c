package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GameLobbyViewModel(
    private val repository: SnapshotRepository,
    private val networkClient: UserRepository,
    urlBuilder: UrlBuilder,
    multiRoleHolder: MultiRoleHolder2,
) : ViewModel() {

    private val stateFlow = run {
        // The mode is fixed to Standard, so the Large branch is never taken in this code.
        val mode = WithdrawTab.Standard
        MutableStateFlow(
            WithdrawUiState(
                when (mode) {
                    WithdrawTab.Standard -> STANDARD_RANGE
                    WithdrawTab.Large -> LARGE_RANGE
                },
                urlBuilder.typeUrl(EmojiCode.GOLDEN_DIAMOND.urlIndex),
                false,
                null,
                false,
                TextFieldState(),
                TextFieldState(),
                false,
                emptyList(),
                mode,
            )
        )
    }

    val state = stateFlow.asStateFlow()

    /**
     * The channel is created with capacity -2.
     */
    private val eventChannel = Channel<Any?>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        // Each task index starts a separate coroutine. They run at the same time, not one after
        // another.
        viewModelScope.launch(RetryUtils.defaultContext) { observeWallet() }
        viewModelScope.launch(RetryUtils.defaultContext) { refreshWallet() }
        viewModelScope.launch(RetryUtils.defaultContext) { observeVerification() }
        viewModelScope.launch(RetryUtils.defaultContext) { startSession(multiRoleHolder) }
    }

    // The start-up jobs (GameLobbyTask 0-2, SharedSuspendTask 21) have no body in the tree; these
    // are read from the state they fill: the wallet as it loads, a load with the loading flag, and
    // whether the user's identity is verified.
    private suspend fun observeWallet() {
        repository.observeState().collect { wallet -> stateFlow.update { it.copy(walletData = wallet) } }
    }

    private suspend fun refreshWallet() {
        setRefreshing(true)
        try {
            repository.loadAll()
        } finally {
            setRefreshing(false)
        }
    }

    private suspend fun observeVerification() {
        networkClient.observeCurrentUser().collect { me ->
            stateFlow.update { it.copy(userAuthVerified = me?.userAuthVerified == true) }
        }
    }

    // Nothing shows what the session job does with the holder; it is only logged.
    private fun startSession(multiRoleHolder: MultiRoleHolder2) {
        AppLogger.debug("withdraw session job: $multiRoleHolder")
    }

    fun setRefreshing(boolean: Boolean) {
        // A compare-and-set retry loop, so concurrent updates to other fields are not lost.
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(loading = boolean)))
    }

    companion object {
        /**
         * Standard stops before 20000 and Large starts at 20000, so the two ranges do not overlap.
         */
        val STANDARD_RANGE = 1000..<20000
        val LARGE_RANGE = 20000..500000
    }
}
