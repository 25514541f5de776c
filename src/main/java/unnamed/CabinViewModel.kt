package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the cabin screen shows: the user's cabins, how many there are and how many there may be. */
data class CabinUiState(
    val loading: Boolean = true,
    val cabins: LoadResult = LoadResult(total = 0, maxNum = 0, items = emptyList()),
)

/**
 * The intimate cabin screen's view model (ComponentProvider case 240): the user's
 * cabins from [CabinRepository.fetchCabinList] at start (a failure shows none, as the repository
 * answers it).
 */
internal class CabinViewModel(private val repository: CabinRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(CabinUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch { loadCabins() }
    }

    private suspend fun loadCabins() {
        val cabins = repository.fetchCabinList()
        _uiState.update { it.copy(loading = false, cabins = cabins) }
    }
}
