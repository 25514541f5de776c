package unnamed

/**
 * Sets isLoading around the send; the flag is cleared only if send returns, so a throw leaves it
 * set.
 */
suspend fun sendFlagUpdate (viewModel: ChatViewModel2, key: String, flag: kotlin.Boolean) {
    val uiState = viewModel.uiState
    // Retry until the loading flag has been swapped in atomically
    while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isLoading = true))) {
    }
    val messageSender = viewModel.messageSender
    messageSender.send(key, flag)
    while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isLoading = false))) {
    }
}

/**
 * Toggles the flag with loading shown, then emits an effect matching the requested value, not a
 * result of the toggle.
 */
suspend fun toggleAndEmit (viewModel: ChatViewModel2, key: String, flag: kotlin.Boolean) {
    val uiState = viewModel.uiState
    // Retry until the loading flag has been swapped in atomically
    while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isLoading = true))) {
    }
    val flagRepository = viewModel.flagRepository
    flagRepository.toggle(key, flag)
    while (!uiState.compareAndSet(uiState.value, uiState.value.copy(isLoading = false))) {
    }
    val effectChannel = viewModel.effectChannel
    if (flag) effectChannel.emit(FlagEnabledEffect) else effectChannel.emit(FlagDisabledEffect)
}
