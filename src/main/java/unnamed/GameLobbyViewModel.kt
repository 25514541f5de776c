package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import com.pk.data.network.request.WithdrawRequest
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

    /** The amounts typed in: purple, gold; text that is no number counts 0. */
    private fun amounts(state: WithdrawUiState): Pair<Int, Int> =
        state.withdrawPurpleAmountState.text.toString().toIntOrNull().orZero() to
            state.withdrawGoldAmountState.text.toString().toIntOrNull().orZero()

    /**
     * The Withdraw button: an unverified user gets [WithdrawState.NotAuthenticated]; a total outside
     * the range (the range field shows why) or above the wallet is not sent; else the confirm sheet
     * opens.
     */
    fun requestWithdraw() {
        val state = stateFlow.value
        if (!state.userAuthVerified) {
            eventChannel.trySend(WithdrawState.NotAuthenticated)
            return
        }
        val (purple, gold) = amounts(state)
        val total = purple + gold
        if (total !in state.withdrawRange || total > state.walletAmount) return
        stateFlow.update { it.copy(withdrawConfirmVisible = true) }
    }

    /** The confirm sheet's cancel. */
    fun hideConfirm() {
        stateFlow.update { it.copy(withdrawConfirmVisible = false) }
    }

    /**
     * The confirm sheet's confirm: sends the two amounts under the loading flag; the inputs clear
     * when it went through, and a refusal becomes [WithdrawServerErrorEvent].
     */
    fun withdraw() {
        val (purple, gold) = amounts(stateFlow.value)
        hideConfirm()
        viewModelScope.launch(RetryUtils.defaultContext) {
            setRefreshing(true)
            try {
                repository.withdraw(WithdrawRequest(purple.toLong(), gold.toLong()))
                stateFlow.value.withdrawPurpleAmountState.clearText()
                stateFlow.value.withdrawGoldAmountState.clearText()
            } catch (e: Exception) {
                AppLogger.error(e)
                eventChannel.send(WithdrawServerErrorEvent(e.message.orEmpty()))
            } finally {
                setRefreshing(false)
            }
        }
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
