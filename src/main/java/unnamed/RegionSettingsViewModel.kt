package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account's region (RegionSettingsDialog): the server's regions ([PhoneRegionRepository]) with
 * the one saved on the account ([RegionApi]) chosen; [switch] saves the chosen one on the account
 * and then sends the event that closes the dialog. A refused save shows the server's message.
 */
class RegionSettingsViewModel(
    private val regionRepository: PhoneRegionRepository,
    private val api: RegionApi,
    private val errorMapper: ActionScope,
) : ViewModel() {
    private val mutableState = MutableStateFlow(RegionSettingsUiState())
    val uiState: StateFlow<RegionSettingsUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<Unit>(Channel.BUFFERED)
    val uiEvent: Flow<Unit> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val regions = regionRepository.getRegionCodes(false)
        val saved = try {
            api.getRegion().data.region
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        }
        mutableState.update { state ->
            state.copy(loading = false, regions = regions, selectedRegion = state.selectedRegion ?: regions.firstOrNull { it.country == saved })
        }
    }

    fun setSelectedRegion(region: PhoneRegionData) {
        mutableState.update { it.copy(selectedRegion = region, error = null) }
    }

    fun switch() {
        val region = uiState.value.selectedRegion ?: return
        if (uiState.value.loading) return
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                api.setRegion(UserRegionData(region.country))
                mutableState.update { it.copy(loading = false) }
                eventChannel.send(Unit)
            } catch (e: Exception) {
                AppLogger.error(e)
                mutableState.update { it.copy(loading = false, error = errorMapper.mapError(e)) }
            }
        }
    }
}

/** The regions offered, the one chosen, a refused save's message. */
data class RegionSettingsUiState(
    val loading: Boolean = true,
    val regions: List<PhoneRegionData> = emptyList(),
    val selectedRegion: PhoneRegionData? = null,
    val error: String? = null,
)
