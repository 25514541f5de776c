/*
 * Updates a switch view model's UI state in one of two ways, depending on kind. Kind 0 sets
 * loading, asks the user source whether the anonymous switch is enabled and then stores the
 * result. Any other kind has the view model refresh the switch first and then clears loading. Both
 * write through compareAndSet loops, which retry until no other write slips in between reading and
 * setting.
 */
package unnamed

import kotlinx.coroutines.flow.update

// kind 0 loads whether the anonymous switch is enabled; any other kind refreshes the switch state.
class SwitchStateJob(
    val owner: SwitchViewModel,
    val kind: Int,
) {
    suspend fun run() {
        if (kind == 0) {
            val switchState = owner.switchState
            switchState.update { state: SwitchUiState ->
                state.copy(loading = true)
            }
            val isAnonymousSwitchEnabled = owner.userSource.isAnonymousSwitchEnabled()
            AppLogger.debug("is anonymous switch enabled $isAnonymousSwitchEnabled")
            while (true) {
                val current = switchState.value
                // Builds a new SwitchUiState from just loading and isEnabled instead of copying
                // the current one, so any other field returns to its default.
                if (switchState.compareAndSet(current, SwitchUiState(loading = false, isEnabled = isAnonymousSwitchEnabled))) {
                    break
                } else {
                    continue
                }
            }
        } else {
            owner.updateSwitchState()
            val switchState = owner.switchState

            while (true) {
                val value = switchState.value
                // The copy changes only loading and leaves isEnabled and every other field as
                // updateSwitchState left them.
                val copy = value.copy(loading = false)
                if (switchState.compareAndSet(value, copy)) {
                    return
                }
            }
        }
    }
}
