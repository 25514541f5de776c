package unnamed

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.ResetPasswordByEmailRequest
import com.pk.data.network.request.ResetPasswordBySmsRequest
import com.pk.data.serialize.OtpType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The change-password step (ChangePasswordFragment) after the one-time-code screen has checked the
 * code sent to the email or phone: sets the new password with that code. The constructor is the
 * one `FragmentViewModelFactory` case 4 calls (the password repository is the `AuthApi`, as in
 * its case 12).
 */
class ChangePasswordViewModel @AssistedInject constructor(
    @Assisted("email") private val email: String?,
    @Assisted("phone") private val phone: String?,
    @Assisted("verifyCode") private val verifyCode: String,
    @Assisted private val otpType: OtpType,
    private val passwordRepository: AuthApi,
    private val errorHandler: ActionScope,
) : ViewModel() {

    /**
     * The creation callback's factory: the fragment's arguments, as `FragmentViewModelFactory`
     * case 4 reads them; the component supplies the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("email") email: String?,
            @Assisted("phone") phone: String?,
            @Assisted("verifyCode") verifyCode: String,
            @Assisted otpType: OtpType,
        ): ChangePasswordViewModel
    }
    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    private val _events = Channel<ChangePasswordEvent>(Channel.BUFFERED)
    val events: Flow<ChangePasswordEvent> = _events.receiveAsFlow()

    /** The two passwords must match; then the password is set with the verified code. */
    fun onConfirmBtnClick() {
        val password = _uiState.value.passwordState.text.toString()
        if (password != _uiState.value.confirmPasswordState.text.toString()) {
            _events.trySend(PasswordMismatch)
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val result = runCatching {
                when (otpType) {
                    OtpType.EMAIL -> passwordRepository.resetPassword(ResetPasswordByEmailRequest(email.orEmpty(), verifyCode, password))
                    OtpType.PHONE -> passwordRepository.resetPasswordPhone(
                        ResetPasswordBySmsRequest(phone = phone.orEmpty(), authCode = verifyCode, password = password)
                    )
                }
            }
            _uiState.update { it.copy(loading = false) }
            result.onSuccess { _events.send(PasswordChangeSuccess) }
                .onFailure {
                    AppLogger.error(it)
                    _events.send(PasswordChangeError(errorHandler.mapError(it)))
                }
        }
    }
}
