/*
 * Holds PkStartUiState in a StateFlow, starting with no participants and not loading, and exposes
 * events through a buffered channel. Init starts two coroutines under RetryUtils' default policy:
 * one writes the CrackFragment items that multiRoleHolder reports into participants, and the other
 * calls refresh for every actionScope emission. refresh logs the state, sets isLoading, then
 * clears it through ComposeUtils4.launchScopeDefault.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class VoiceRoomViewModel2(
    private val roomId: Int,
    isReady: Boolean,
    private val multiRoleHolder: MultiRoleHolder?,
    private val seatAPi: SeatAPi,
    private val actionScope: ActionScope,

    ) : ViewModel() {
    private val _state = MutableStateFlow(
        PkStartUiState(
            participants = emptyList(),
            isLoading = false,
            isReady = isReady,
        )
    )
    val uiState: StateFlow<PkStartUiState> = _state.asStateFlow()
    /**
     * Buffered channel read through receiveAsFlow, so each event goes to only one collector.
     */
    private val _event = Channel<EventFlow>(Channel.BUFFERED)
    val eventFlow: Flow<EventFlow> = _event.receiveAsFlow()

    init {
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultPolicy) {
            // With a null holder this block does nothing; otherwise, given three items of which
            // one is a CrackFragment, participants holds that single item.
            multiRoleHolder?.arbitrate(viewModelScope) { data ->
                _state.update { current ->
                    current.copy(participants = data.filterIsInstance<CrackFragment>())
                }
            }
        }
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultPolicy) {
            actionScope.receiveAsFlow().collect {
                refresh()
            }
        }
    }

    fun refresh() {
        ComposeUtils4.launchScopeDefault(
            scope = viewModelScope,
            {
                // Logged before the update below, so it shows the isLoading value from before this
                // refresh.
                Logger5.log("AntiindexViewModel refresh: isReady=${_state.value.isReady}, isLoading=${_state.value.isLoading}")
                // isLoading goes true in this first lambda and back to false in block; refresh
                // changes no other state.
                _state.update { it.copy(isLoading = true) }
            }, block = {
                _state.update { it.copy(isLoading = false) }
            }
        )
    }

}
