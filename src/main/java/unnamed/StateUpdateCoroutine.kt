/*
 * Mode 0 emits a NavigateToVoiceRoom effect. Any other mode marks the UI state active, calls
 * updateName on the chat socket cast to RoomDataRepository, then marks the state inactive.
 */
package unnamed

class StateUpdateCoroutine(
    val viewModel: ChatViewModel2,
    val name: String,
    val value: String,
    val mode: Int
) {
    suspend fun run() {
        if (mode == 0) {
            viewModel.effectChannel.emitSuspend(NavigateToVoiceRoom(name, value))
            return
        }
        val viewModelState = viewModel.uiState
        // Retries compareAndSet until no concurrent update lands between the read and the write.
        while (true) {
            val stateFlag = viewModelState.value
            val newValue = stateFlag.copy(isActive = true)
            if (viewModelState.compareAndSet(stateFlag, newValue)) break
        }

        (viewModel.chatSocket as RoomDataRepository).updateName(name, value)
        while (true) {
            val stateFlag = viewModelState.value
            val newValue = stateFlag.copy(isActive = false)
            if (viewModelState.compareAndSet(stateFlag, newValue)) break
        }
    }
}
