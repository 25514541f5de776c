/*
 * Backs the account-and-password sign-in screen: the screen state lives in a state flow, and auth
 * events go out through a shared flow. Creating it runs BindingStatusContinuation with 0, and
 * login runs it with 1, both in viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.Lazy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.text.input.TextFieldState
import unnamed.InitialAuthState as IdleStatus

class AccountLoginViewModel(
    val sessionManager: AuthStateHolder,
    val authApi: Lazy<OtpApi>
) : ViewModel() {
    /**
     * The state starts with both flags false, the idle status and two empty text fields.
     */
    internal val _uiState = MutableStateFlow(
    AccountLoginUiState(false, false, IdleStatus, TextFieldState(), TextFieldState())
    )
    val state = _uiState.asStateFlow()

    /**
     * One buffered slot lets an event be emitted without suspending while no collector is active.
     */
    internal val _events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    init {
        viewModelScope.launch { BindingStatusContinuation(0, this@AccountLoginViewModel).run() }
    }

    /**
     * Checks the typed account and password with the server; a refused check marks the password
     * as wrong.
     */
    fun login() {
        val handler = CoroutineExceptionHandler { _, e ->
            AppLogger.error(e)
            // Any failure clears loading and shows a wrong password.
            _uiState.update { it.copy(loading = false, passwordError = true) }
        }
        viewModelScope.launch(handler) { BindingStatusContinuation(1, this@AccountLoginViewModel).run() }
    }
}
