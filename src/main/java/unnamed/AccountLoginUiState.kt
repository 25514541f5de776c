package unnamed

import com.pk.model.AuthState

data class AccountLoginUiState(
    val loading: Boolean,
    val passwordError: Boolean,
    val authState: AuthState,
    val accountState: ViewModelState,
    val passwordState: ViewModelState
) {
    fun isComplete(): Boolean {
        // Both fields must hold at least one character; whitespace alone counts as filled.
        return accountState.value.text.isNotEmpty() &&
                passwordState.value.text.isNotEmpty()
    }
}
