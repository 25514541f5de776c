/*
 * View model that mirrors the repository's manager flow into its UI state, starting from an empty
 * list. Load and dismiss requests are forwarded to the repository on viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import kotlinx.coroutines.launch
import com.pk.data.network.socket.response.VoiceRoomMemberData

class StateHolderViewModel(config: ManagerListRepository) :
    BaseViewModel<VoiceRoomManagerSetupUiState>(VoiceRoomManagerSetupUiState(emptyList())) {
    @JvmField val config: ManagerListRepository = config

    init {
        // Collection lasts as long as viewModelScope, and each managers emission replaces
        // managerList in the state.
        viewModelScope.launch {
            config.managers.collect { managers -> updateState { copy(managerList = managers) } }
        }
    }

    /** Fetches the room's managers into the state (an error gives an empty list). */
    fun loadManagers(roomId: String) {
        viewModelScope.launch { config.fetchManagers(roomId) }
    }

    fun dismissManager(roomId: String, manager: VoiceRoomMemberData) {
        // A removal failure is logged and swallowed. The shown list changes only when the
        // repository's flow emits again.
        viewModelScope.launch { runCatching { config.removeManager(roomId, manager) }.onFailure { AppLogger.error(it) } }
    }
}
