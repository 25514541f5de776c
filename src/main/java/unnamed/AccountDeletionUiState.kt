/*
 * Immutable screen state for account deletion, including confirm-dialog visibility and error.
 */
package unnamed

data class AccountDeletionUiState(
    val loading: Boolean,
    val account: String?,
    val isConfirmDeletionDialogShowing: Boolean,
    val errorMessage: String?
)
