/*
 * Sends the new password to the server together with the already verified code, choosing the email
 * or the text-message request by the verify mode the factory passed in. The assisted factory
 * supplies the five values fixed for this screen, while AuthApi and ActionScope are injected.
 * confirm reads the typed password from the state's TextFieldState and marks loading while the
 * request runs. It then sends either a success event or a failure event carrying the mapped
 * message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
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
class PasswordResetViewModel @AssistedInject constructor(
    @Assisted("verifyMode") private val verifyMode: Int,
    @Assisted("email") private val email: String,
    @Assisted("country") private val country: String,
    @Assisted("phoneNumber") private val phoneNumber: String,
    @Assisted("authCode") private val authCode: String,
    private val authApi: AuthApi,
    private val actionScope: ActionScope
) : ViewModel() {

    /**
     * The creation callback's factory (`SettingsHolder`, which `DispatchLambda2` case 19 casts the
     * callback's argument to, holds the view-model component that supplies the rest).
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("verifyMode") verifyMode: Int,
            @Assisted("email") email: String,
            @Assisted("country") country: String,
            @Assisted("phoneNumber") phoneNumber: String,
            @Assisted("authCode") authCode: String,
        ): PasswordResetViewModel
    }
    private val _uiState = MutableStateFlow(PasswordResetUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The channel is buffered, so an event sent while no collector is active waits in the channel
     * instead of suspending confirm, and receiveAsFlow hands each event to one collector only.
     */
    private val _events = Channel<PasswordResetUiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun confirm() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val password = _uiState.value.passwordState.text.toString()
            val result = runCatching {
                // The ordinal picks the request, with 0 for EMAIL and 1 for PHONE; an out-of-range
                // mode throws inside runCatching and so ends as ResetFailed.
                when (PasswordResetVerifyBy.entries[verifyMode]) {
                    PasswordResetVerifyBy.EMAIL ->
                        authApi.resetPassword(ResetPasswordByEmailRequest(email, authCode, password))
                    PasswordResetVerifyBy.PHONE ->
                        authApi.resetPasswordPhone(ResetPasswordBySmsRequest(country, phoneNumber, authCode, password))
                }
            }
            // Loading is cleared before either event goes out, so the screen is no longer busy
            // when it handles the result.
            _uiState.update { it.copy(loading = false) }
            result.onSuccess { _events.send(PasswordResetUiEvent.ResetSuccess) }
                .onFailure {
                    AppLogger.error(it)
                    // Every exception from the request, network failures included, arrives here,
                    // and ActionScope.mapError turns it into the message the event carries.
                    _events.send(PasswordResetUiEvent.ResetFailed(actionScope.mapError(it)))
                }
        }
    }
}
