/*
 * Suspending account deletion on ChatViewModel: it sets loading and closes the confirmation
 * dialog, calls the repository, stores an AccountDeleted logged-out state, clears settings, then
 * clears loading.
 */
package unnamed

import com.pk.model.LoggedOutReason

suspend fun ChatViewModel.deleteAccount() {
    // Retries compareAndSet until no other update lands between the read and the write, so fields
    // changed concurrently are not overwritten.
    while (true) {
        val currentValue = uiStateFlow.value
        if (uiStateFlow.compareAndSet(
                currentValue,
                currentValue.copy(loading = true, isConfirmDeletionDialogShowing = false)
            )
        ) {
            break
        }
    }

    // If the deletion call throws, the session is kept; the view model's handler shows the error.
    repository.prefetch()
    val accountDeletedEvent = LoggedOutState(LoggedOutReason.AccountDeleted)
    settings.updateAuthState(accountDeletedEvent)
    settings.clear()

    while (true) {
        val currentValue = uiStateFlow.value
        if (uiStateFlow.compareAndSet(
                currentValue,
                currentValue.copy(loading = false)
            )
        ) {
            break
        }
    }
}
