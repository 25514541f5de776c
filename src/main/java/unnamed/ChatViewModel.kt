/*
 * Backs an account-deletion screen with one StateFlow of AccountDeletionUiState. On creation it
 * loads the account on the IO dispatcher, setting loading while the repository call runs and then
 * storing either the account or a mapped error. The dialog actions only flip the confirmation flag
 * or clear the error. The confirmed delete launches deleteAccount with listener, so any exception
 * it throws ends in showError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatViewModel(
    internal val repository: UserRepository,
    internal val settings: AuthStateHolder,
    private val analytics: ActionScope
) : ViewModel() {

    internal val uiStateFlow = MutableStateFlow(AccountDeletionUiState(false, null, false, null))
    val uiState: StateFlow<AccountDeletionUiState> = uiStateFlow.asStateFlow()

    /**
     * Turns any uncaught exception in the delete coroutine into the same loading-off, error-shown
     * state as a failed load.
     */
    private val listener: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> showError(e) }

    init {
        viewModelScope.launch(Dispatchers.IO) { loadAccount() }
    }

    private suspend fun loadAccount() {
        uiStateFlow.update { it.copy(loading = true) }
        // runCatching catches every Throwable, cancellation included, so a cancelled load also
        // reaches showError.
        runCatching { repository.loadWithFallback() }
            .onSuccess { user -> uiStateFlow.update { it.copy(loading = false, account = user.account) } }
            .onFailure { showError(it) }
    }

    private fun showError(th: Throwable) {
        uiStateFlow.update { it.copy(loading = false, errorMessage = analytics.mapError(th)) }
    }

    // The screen's actions (AccountDeletionFragment): the delete button asks for confirmation, the
    // confirmation deletes the account (AccountDeleteContinuation), failures show the mapped error.
    fun onDeleteAccountClick() {
        uiStateFlow.update { it.copy(isConfirmDeletionDialogShowing = true) }
    }

    fun dismissConfirmDeletionDialog() {
        uiStateFlow.update { it.copy(isConfirmDeletionDialogShowing = false) }
    }

    fun onConfirmedDeleteAccountClick() {
        viewModelScope.launch(listener) { deleteAccount() }
    }

    fun onErrorDialogDismiss() {
        uiStateFlow.update { it.copy(errorMessage = null) }
    }
}
