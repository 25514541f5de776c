package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The region-code picker (RegionCodeFragment), over the fragment's arguments: the regions to pick
 * from (the built-in list when the picker is for the account migration only, else the server's)
 * with the region chosen so far marked.
 */
class RegionCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: PhoneRegionRepository,
) : ViewModel() {
    private val migrationOnly: Boolean = savedStateHandle["migrationOnly"] ?: false

    private val mutableState = MutableStateFlow(RegionCodeUiState(emptyList(), savedStateHandle["selectedRegion"]))
    val uiState: StateFlow<RegionCodeUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { loadRegions() }
    }

    private suspend fun loadRegions() {
        val regions = repository.getRegionCodes(migrationOnly)
        mutableState.update { it.copy(regions = regions) }
    }

    fun selectRegionCode(region: PhoneRegionData) {
        mutableState.update { it.copy(selectedRegion = region) }
    }
}
