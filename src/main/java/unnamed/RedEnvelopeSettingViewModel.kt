package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The red envelope form's one-off events: sent (the form closes), or a failure to show. */
sealed interface RedEnvelopeSettingUiEvent
data object RedEnvelopeSent : RedEnvelopeSettingUiEvent
data class RedEnvelopeSendFailed(val message: String) : RedEnvelopeSettingUiEvent

/**
 * The red envelope form of a chat group (RedEnvelopeSettingDialog's view model): the user's blue
 * diamond balance (the wallet, GET /api/wallet/v1/me), the total, the number of shares, who may
 * open it and a comment. [send] checks the form (this build's rules, the code shows none: at least
 * one share, at least one diamond a share, no more than the balance) and creates the envelope.
 * The voice-room redirect stays off: its room picker (the voice-room pages) is not in the build.
 */
class RedEnvelopeSettingViewModel @AssistedInject constructor(
    @Assisted private val groupId: String,
    @Assisted isVoiceRoomOptionEnabled: Boolean,
    private val wallet: ProfileRemoteSource,
    private val groups: ChatGroupRepository,
    private val configStore: ActionScope,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        RedEnvelopeSettingUiState(
            isLoading = true,
            moneyState = TextFieldState(),
            isShowMoneyLimitError = false,
            isShowBalanceNotEnoughError = false,
            countState = TextFieldState(),
            isShowAmountLimitError = false,
            commentState = TextFieldState(),
            isRedirectVoiceRoomOptionEnabled = isVoiceRoomOptionEnabled,
            redirectVoiceRoom = null,
            target = RedEnvelopeTarget.All,
            balance = 0.0,
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    private val eventChannel = Channel<RedEnvelopeSettingUiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    private val failure = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        _uiState.update { it.copy(isLoading = false) }
        eventChannel.trySend(RedEnvelopeSendFailed(configStore.mapError(e)))
    }

    init {
        viewModelScope.launch(failure) {
            val balance = wallet.fetchAll().data.blueDiamondAmount
            _uiState.update { it.copy(isLoading = false, balance = balance) }
        }
    }

    fun setTarget(target: RedEnvelopeTarget) = _uiState.update { it.copy(target = target) }

    fun send() {
        val state = _uiState.value
        val money = state.moneyState.text.parseLong()
        val count = state.countState.text.parseLong()
        val checked = state.copy(
            isShowAmountLimitError = count < 1,
            isShowMoneyLimitError = count >= 1 && money < count,
            isShowBalanceNotEnoughError = money > state.balance,
        )
        _uiState.value = checked
        if (checked.isShowAmountLimitError || checked.isShowMoneyLimitError || checked.isShowBalanceNotEnoughError) return
        viewModelScope.launch(failure) {
            _uiState.update { it.copy(isLoading = true) }
            groups.createEnvelope(groupId, money, count, state.target, state.commentState.text.toString().trim(), state.redirectVoiceRoom?.roomId)
            _uiState.update { it.copy(isLoading = false, balance = it.balance - money) }
            eventChannel.send(RedEnvelopeSent)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(groupId: String, isVoiceRoomOptionEnabled: Boolean): RedEnvelopeSettingViewModel
    }

    companion object {
        /**
         * Blank or surrounding-whitespace input is trimmed before conversion; what is no number reads 0.
         */
        fun CharSequence.parseLong(): Long =
            toString().trim().toLongOrNull() ?: 0L
    }
}

class RedEnvelopeSettingViewModelFactory(private val provider: ComponentProvider) : RedEnvelopeSettingViewModel.Factory {
    override fun create(groupId: String, isVoiceRoomOptionEnabled: Boolean) = RedEnvelopeSettingViewModel(
        groupId, isVoiceRoomOptionEnabled,
        provider.component.serviceEntryProvider.get() as ProfileRemoteSource,
        provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
        ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(provider.component.appContextHolder)),
    )
}
