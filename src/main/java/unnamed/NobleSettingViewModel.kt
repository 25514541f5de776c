package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.NobleSettingsRequest
import com.pk.data.network.response.NobleSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The noble setting (no file in the tree; written from its caller, `NobleSettingFragment`): the
 * three anonymity switches, loaded at start; a change shows at once and is sent alone; when the
 * server refuses it, the switches go back to the server's and its message shows in the tip dialog.
 */
class NobleSettingViewModel(
    private val api: NobleSettingApi,
    private val actionScope: ActionScope,
) : ViewModel() {

    private val _uiState = MutableStateFlow(NobleSettingUiState(true, null, false, false, false, null))
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch { loadSettings() }
    }

    /** The start-up job: the server's switches (all off when it has none). */
    private suspend fun loadSettings() {
        try {
            val response = api.getNobleSwitchInfo()
            if (response.isSuccess()) show(response.data ?: NobleSettings(false, false, false), null) else show(null, response.message)
        } catch (e: Exception) {
            AppLogger.error(e)
            _uiState.update { it.copy(loading = false, errorDialogMessage = actionScope.mapError(e)) }
        }
    }

    private fun show(settings: NobleSettings?, message: String?) {
        _uiState.update {
            it.copy(
                loading = false,
                remoteNobleSettings = settings ?: it.remoteNobleSettings,
                anonymousVisitPlayerEnabled = (settings ?: it.remoteNobleSettings)?.anonymousVisitPlayerEnabled ?: false,
                anonymousEnterRoomEnabled = (settings ?: it.remoteNobleSettings)?.anonymousEnterRoomEnabled ?: false,
                anonymousNobleEnabled = (settings ?: it.remoteNobleSettings)?.anonymousNobleEnabled ?: false,
                errorDialogMessage = message,
            )
        }
    }

    fun updateAnonymousVisitPlayer(enabled: Boolean) {
        _uiState.update { it.copy(anonymousVisitPlayerEnabled = enabled) }
        send(NobleSettingsRequest(isAnonymousVisitPlayerEnabled = enabled))
    }

    fun updateAnonymousEnterRoom(enabled: Boolean) {
        _uiState.update { it.copy(anonymousEnterRoomEnabled = enabled) }
        send(NobleSettingsRequest(isAnonymousEnterRoomEnabled = enabled))
    }

    fun updateAnonymousNobleEnabled(enabled: Boolean) {
        _uiState.update { it.copy(anonymousNobleEnabled = enabled) }
        send(NobleSettingsRequest(isAnonymousNobleEnabled = enabled))
    }

    fun onTipDialogDismiss() {
        _uiState.update { it.copy(errorDialogMessage = null) }
    }

    private fun send(request: NobleSettingsRequest) {
        viewModelScope.launch {
            try {
                val response = api.switchNoble(request)
                if (response.isSuccess()) show(response.data, null) else show(null, response.message)
            } catch (e: Exception) {
                AppLogger.error(e)
                show(null, actionScope.mapError(e))
            }
        }
    }
}
