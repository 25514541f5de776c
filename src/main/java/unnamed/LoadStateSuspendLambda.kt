/*
 * Runs one of four view-model tasks chosen by index. They fetch groups into a map keyed by user
 * id, mirror snapshot state into the UI state, load all snapshots, or fetch a member and emit an
 * event. Each branch works on the view model's shared uiState and sets the loading flag around its
 * network fetches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class LoadStateSuspendLambda(
    private val index: Int,
    private val viewModel: MembershipViewModel
) {

    suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                viewModel.uiState.update { state ->
                    state.copy(loading = true)

                }
                // A null response or items list gives an empty map and an empty query. When two
                // items share a userId, the later one wins.
                val response = viewModel.repository.fetchGroups(viewModel.label)

                // 更新状态
                val map = response?.items?.associateBy { it.userId } ?: mapOf()
                viewModel.uiState.update { state ->
                    state.copy(
                        loading = false,
                        query = response?.title ?: "",
                        map = map
                    )
                }
            }
            1 -> {
                // collectLatest returns only when the flow ends, so this branch keeps its
                // coroutine busy. A null emission resets the snapshot to SnapshotUiState.DEFAULT.
                viewModel.snapshotRepository.observeState().collectLatest {
                    viewModel.uiState.update { state ->
                        state.copy(snapshot = it ?: SnapshotUiState.DEFAULT)
                    }
                }
            }
            2 -> {
                viewModel.snapshotRepository.loadAll()
            }
            else -> {
                viewModel.uiState.update { state ->
                    state.copy(loading = true)
                }
                val response =
                    viewModel.repository.fetchMember(viewModel.label, viewModel.uiState.value.type ,viewModel.uiState.value.page)
                viewModel.events.emit(MembershipViewModel.MembershipEvent(mapMemberType(response.type) ,response.day))

                viewModel.uiState.update { state ->
                    state.copy(loading = false)
                }
            }
        }
    }
}
