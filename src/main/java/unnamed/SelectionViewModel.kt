package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SelectionViewModel(
    private val recommendApi: SuspendRunner2<RecommendApi>,
    private val authStateHolder: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        SelectionUiState(
            tag = null,
            optionSelected = 0,
            showPriorityTips = false
        )
    )
    val uiStateFlow = FlowUtils2.asStateFlow(_uiState)

    /**
     * Snapshot list, so Compose observers recompose when selections change.
     */
    private val _selectedItems = SnapshotStateList<MatchUser>()

    val pagingFlow = Mutex(false)

    /**
     * Null or empty input yields an empty list; users already selected are dropped by userId.
     */
    fun removeExisting(users: List<MatchUser>?) = if (users.isNullOrEmpty()) emptyList() else {
        // A set of ids keeps each membership check constant time.
        val existingUserIds = _selectedItems.map { it.userId }.toSet()
        users.filterNot { it.userId in existingUserIds }
    }

    init {
        viewModelScope.launch { start() }
    }

    private suspend fun start() {
    }
}
