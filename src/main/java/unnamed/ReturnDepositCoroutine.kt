/*
 * Suspend extensions on DepositController, each one step of the deposit flow: they call the
 * deposit or snapshot repository and replace the shared state with a copy of its current value.
 * Cases 1, 2 and 4 set the first copy flag true before the repository call and false after it, so
 * state shows the call as pending in between. Case 4 also emits ReturnDepositSuccess and starts a
 * snapshot reload.
 */
package unnamed

import androidx.lifecycle.viewModelScope

// Each state update retries until its compare-and-set wins.

internal suspend fun DepositController.returnDepositCase0() {
    // Reads the status once, then copies its switch, deposit presence and amount into state with
    // the flag cleared.
    val status = depositRepository.fetchFastReplyStatus()
    while (!state.compareAndSet(
            state.value,
            DepositUiState.copy(
                state.value,
                false,
                status.isFastReplySwitchOn,
                status.hasDeposit,
                status.depositAmount,
                3
            )
        )
    ) {
    }
}

internal suspend fun DepositController.returnDepositCase1() {
    while (!state.compareAndSet(state.value, DepositUiState.copy(state.value, true, false, false, null, 25))) {
    }
    // If this call throws, the second update never runs and state keeps the flag set from the
    // update above.
    depositRepository.setFastReplySwitch(false)
    while (!state.compareAndSet(
            state.value,
            DepositUiState.copy(
                state.value,
                false,
                null,
                false,
                null,
                29
            )
        )
    ) {
    }
}

internal suspend fun DepositController.returnDepositCase2() {
    while (!state.compareAndSet(state.value, DepositUiState.copy(state.value, true, true, false, null, 25))) {
    }
    depositRepository.setFastReplySwitch(true)
    while (!state.compareAndSet(
            state.value,
            DepositUiState.copy(
                state.value,
                false,
                null,
                true,
                null,
                21
            )
        )
    ) {
    }
}

internal suspend fun DepositController.returnDepositCase3() {
    snapshotRepository.loadAll()
}

internal suspend fun DepositController.returnDepositCase4() {
    AppLogger.debug("returnDeposit")
    while (!state.compareAndSet(state.value, DepositUiState.copy(state.value, true, null, false, null, 29))) {
    }
    depositRepository.refreshDeposit()
    while (!state.compareAndSet(state.value, DepositUiState.copy(state.value, false, null, false, null, 21))) {
    }
    // The event is sent only after refreshDeposit returns and state is updated; the reload is
    // launched in viewModelScope and not awaited, so this function returns before it finishes.
    events.send(ReturnDepositSuccess)
    RetryUtils.launchScoped(
        viewModelScope,
        RetryUtils.defaultContext
    ) {
        snapshotRepository.loadAll()
    }
}
