/*
 * A suspend function object that runs in a coroutine scope, loads one value for the string held in
 * viewModel, and writes that value into the matching field of address's UI state.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

// Reloads one part of the view model's state: 0 the profile, 1 the member count, otherwise the skills.
internal class StateSyncCoroutine2(
    private val address: UserSkillViewModel,
    private val viewModel: String,
    private val mode: Int,
) : suspend (CoroutineScope2) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope2) {
        // Any mode other than 0 or 1, including negative values, takes the skills branch.
        when (mode) {
            0 -> {
                val profile = address.navigator.database.fetchProfile(viewModel)
                // update retries the copy if another writer changes the state in the meantime, so
                // concurrent reloads of different fields do not overwrite each other.
                address.uiState.update {
                    it.copy(user = profile)
                }
            }

            1 -> {
                val count = address.analytics.loadCount(viewModel)
                address.uiState.update {
                    it.copy(memberCount = count)
                }
            }

            else -> {
                val skills = address.settings.fetchUserSkills(viewModel)
                address.uiState.update {
                    it.copy(skills = skills)
                }
            }
        }
    }
}
