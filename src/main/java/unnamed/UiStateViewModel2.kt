package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class UiStateViewModel2(
    isVoiceRoomOptionEnabled: Boolean,
    private val roomRepository: SnapshotRepository,
    private val userRepository: ChatApi?,
    private val settingsStore: ErrorMapper,
    private val configStore: ActionScope,
    sharedState: UiStateSource
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        RedEnvelopeSettingUiState(
            isRedirectVoiceRoomOptionEnabled = isVoiceRoomOptionEnabled,
            target = RedirectTarget.All,
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    private val eventChannel = Channel<RedEnvelopeSettingUiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launchSafe {
            // The spinner shows only when the voice room option is off; otherwise the screen needs
            // no chat room choice.
            _uiState.update { state ->
                state.copy(
                    isLoading = !state.isRedirectVoiceRoomOptionEnabled,
                )
            }
        }

        viewModelScope.launchSafe {
            _uiState.update { state ->
                state.copy(
                    balance = userRepository?.getBalance(),
                )
            }
        }

        // Clears any room picked by an earlier screen so a stale selection is not applied.
        sharedState.selectedChatRoom.value = null
        sharedState.selectedChatRoom
            .asStateFlow()
            .onEach { chatRoom ->
                _uiState.update { current ->
                    current.copy(
                        isLoading = false,
                        chatRoom = current.chatRoom ?: chatRoom,
                    )
                }
            }.launchIn(viewModelScope)

        viewModelScope.launchSafe {
            // minAmount follows every change of the configured limit for the lifetime of the
            // ViewModel.
            configStore.currentRedEnvelopeSettingMoneyLimit.collect { minAmount ->
                _uiState.update { state ->
                    state.copy(
                        minAmount = minAmount,
                    )
                }
            }
        }

        viewModelScope.launchSafe {
            val voiceRoom = roomRepository.fetchRoom()
            _uiState.update { state ->
                state.copy(
                    redirectVoiceRoom = voiceRoom.roomInfo.name,
                )
            }
        }
    }

    companion object {
        /**
         * Blank or surrounding-whitespace input is trimmed before conversion via orZeroLong.
         */
        fun CharSequence.parseLong(): Long =
            toString().trim().orZeroLong()
    }
}
