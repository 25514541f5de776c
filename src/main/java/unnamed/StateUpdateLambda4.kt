/*
 * Runs one suspend settings action on a view model, chosen by caseId. Each branch sets isLoading
 * in the shared state flow, then calls the model. It then writes the returned settings back and
 * clears isLoading. If load or updateSettings throws, neither second update runs, so isLoading
 * stays true.
 */
package unnamed

import kotlinx.coroutines.flow.update

// caseId 0 loads the settings; 1, 2 and 3 toggle chat, badge and avatar visibility and store the result
class StateUpdateLambda4(private val caseId: Int, private val viewModel: StatefulViewModel) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                viewModel.state.update { it.copy(isLoading = true) }
                val settings = viewModel.model.load()
                // All three visibility flags are copied from the loaded settings, so they match
                // the settings object.
                viewModel.state.update { it.copy(settings = settings, isAvatarVisible = settings.avatarVisible, isChatVisible = settings.chatVisible, isBadgeVisible = settings.badgeVisible, isLoading = false) }
            }
            1 -> {
                // With no settings loaded yet, the toggle returns without touching state.
                val current = viewModel.uiState.value.settings ?: return
                // For example, chatVisible true gives newValue false, which is sent to the model
                // and already shown during the call.
                val newValue = !current.chatVisible
                viewModel.state.update { it.copy(isLoading = true, isChatVisible = newValue) }
                val settings = viewModel.model.updateSettings(chatVisible = newValue)
                // The flag is taken from the returned settings, so it replaces the early value if
                // the model returns something else.
                viewModel.state.update { it.copy(settings = settings, isChatVisible = settings.chatVisible, isLoading = false) }
            }
            2 -> {
                val current = viewModel.uiState.value.settings ?: return
                val newValue = !current.badgeVisible
                viewModel.state.update { it.copy(isLoading = true, isBadgeVisible = newValue) }
                val settings = viewModel.model.updateSettings(badgeVisible = newValue)
                viewModel.state.update { it.copy(settings = settings, isBadgeVisible = settings.badgeVisible, isLoading = false) }
            }
            else -> {
                val current = viewModel.uiState.value.settings ?: return
                val newValue = !current.avatarVisible
                viewModel.state.update { it.copy(isLoading = true, isAvatarVisible = newValue) }
                val settings = viewModel.model.updateSettings(avatarVisible = newValue)
                viewModel.state.update { it.copy(settings = settings, isAvatarVisible = settings.avatarVisible, isLoading = false) }
            }
        }
    }
}
