/*
 * View model for the spin wheel game record screen. It exposes a read-only state flow and flags
 * detail pages from the argument's subtype. It fills the record list from the API when it is
 * created.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SpinWheelGameViewModel(
    args: SpinWheelGameRecordArgs,
    apiDataSource: ApiDataSource,
) : ViewModel() {
    /**
     * Starts with loading false and an empty list, which stays in place until the fetch finishes.
     */
    private val _uiState = MutableStateFlow(
        SpinWheelGameRecordUiState(
            loading = false,
            isDetailPage = args is SpinWheelGameRecordArgs.Detail,
            records = emptyList(),
            selectedFilter = null,
        ),
    )

    val uiState: StateFlow<SpinWheelGameRecordUiState> = _uiState.asStateFlow()

    /**
     * Loads records once per view model; a failing call leaves the list empty.
     */
    init {
        viewModelScope.launch {
            val records = runCatching { apiDataSource.getSpinWheelGameRecords(args) }.getOrDefault(emptyList())
            _uiState.update { it.copy(loading = false, records = records) }
        }
    }
}
