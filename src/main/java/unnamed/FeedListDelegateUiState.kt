/*
 * Immutable UI snapshot pairing a loading flag with an UnlockState value.
 */
package unnamed

data class FeedListDelegateUiState(
    val isLoading: Boolean,
    val feedUnlockConfirmDialogState: UnlockState
)
