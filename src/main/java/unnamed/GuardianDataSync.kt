/*
 * Fetches the guardian level result for the view model's current room id and stores it in the view
 * model's shared state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class GuardianDataSync(private val viewModel: GuardianViewModel) {
    suspend fun sync() {
        val result =
            viewModel.repository.fetchGuardianLevelResult(viewModel.roomId.value)

        viewModel.state.update {
            it.copy(guardianData = result)
        }
    }
}
