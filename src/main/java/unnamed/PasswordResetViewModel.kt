package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.ResetPasswordByEmailRequest
import com.pk.data.network.request.ResetPasswordBySmsRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The new-password step of the password reset (PasswordResetFragment): sets the password with the
 * one-time code that the verification step sent to the email or phone. [verifyMode] is the
 * ordinal of [PasswordResetVerifyBy].
 */
class PasswordResetViewModel(
    private val verifyMode: Int,
    private val email: String,
    private val country: String,
    private val phoneNumber: String,
    private val authCode: String,
    private val authApi: AuthApi,
    private val actionScope: ActionScope
) : ViewModel() {
    private val _uiState = MutableStateFlow(PasswordResetUiState())
    val uiState = _uiState.asStateFlow()

    private val _events = Channel<PasswordResetUiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun confirm() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val password = _uiState.value.passwordState.text.toString()
            val result = runCatching {
                when (PasswordResetVerifyBy.entries[verifyMode]) {
                    PasswordResetVerifyBy.EMAIL ->
                        authApi.resetPassword(ResetPasswordByEmailRequest(email, authCode, password))
                    PasswordResetVerifyBy.PHONE ->
                        authApi.resetPasswordPhone(ResetPasswordBySmsRequest(country, phoneNumber, authCode, password))
                }
            }
            _uiState.update { it.copy(loading = false) }
            result.onSuccess { _events.send(PasswordResetUiEvent.ResetSuccess) }
                .onFailure {
                    AppLogger.error(it)
                    _events.send(PasswordResetUiEvent.ResetFailed(actionScope.mapError(it)))
                }
        }
    }
}
