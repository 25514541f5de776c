/*
 * Fetches the guardian level for the owner's chat group and stores it in the owner's UI state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class GuardianDataUpdater(val owner: UserProfileChatGroupViewModel) {
    suspend operator fun invoke() {
        val result = owner.navigator.fetchGuardianLevelResult(owner.chatGroup.id)
        owner.uiState.update { it.copy(guardianData = result) }
    }
}
