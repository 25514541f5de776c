package unnamed

import com.pk.model.LoggedOutReason

/**
 * Shows loading and hides the confirm dialog, then posts the AccountDeleted logout state and
 * clears the session.
 */
suspend fun AccountDeletionViewModel.deleteAccount() {
    // The compare-and-set loop retries until no other writer changed the state between the read
    // and the write.
    while (true) {
        val currentValue = uiStateFlow.value
        if (uiStateFlow.compareAndSet(
                currentValue,
                currentValue.copy(isLoading = true, isConfirmDeletionDialogShowing = false)
            )
        ) {
            break
        }
    }

    // If the prefetch throws, the session is not cleared and isLoading stays true.
    repository.prefetch()
    val accountDeletedEvent = LoggedOutState(LoggedOutReason.AccountDeleted)
    settings.events.updateState(null, accountDeletedEvent)
    settings.clearSession()

    while (true) {
        val currentValue = uiStateFlow.value
        if (uiStateFlow.compareAndSet(
                currentValue,
                currentValue.copy(isLoading = false)
            )
        ) {
            break
        }
    }
}
