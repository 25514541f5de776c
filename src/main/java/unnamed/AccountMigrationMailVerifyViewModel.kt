package unnamed

import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.SendEmailRequest
import com.pk.feature.login.api.model.EmailVerificationType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The migration's e-mail step (AccountMigrationMailVerifyFragment, binding 6): sends a sign-up
 * code to the typed address ([verifyEmail]); the typed code goes on with the state to the
 * migration's activity view model. Failures are sent as [LoginServerResponseError].
 */
internal class AccountMigrationMailVerifyViewModel(val authApi: AuthApi) : ViewModel() {

    /**
     * Held so the running verification can be cancelled when the view model is cleared.
     */
    var verificationJob: Job? = null

    val uiState = MutableStateFlow(
        EmailVerificationUiState(
            EmailVerificationType.SignUp,
            TextFieldState(),
            false,
            0,
            TextFieldState(),
            false,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * A buffered channel keeps events sent before the screen collects, and receiveAsFlow hands
     * each event to one collector only.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val uiEvent = eventChannel.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        uiState.update { it.copy(loading = false) }
        eventChannel.trySend(LoginServerResponseError(e.message.orEmpty()))
    }

    init {
        // Startup work runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch { checkEmail() }
    }

    /** The start-up job (`EmailVerificationStartup`, no file): the address is checked as typed. */
    private suspend fun checkEmail() {
        snapshotFlow { uiState.value.email.text.toString() }.collect { email ->
            uiState.update { it.copy(emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()) }
        }
    }

    /** Sends the code to the typed address, then counts the cooldown down a second at a time. */
    fun verifyEmail() {
        viewModelScope.launch(errorHandler) {
            uiState.update { it.copy(loading = true) }
            val result = authApi.sendSignUpMail(SendEmailRequest(uiState.value.email.text.toString()))
            if (!result.isSuccess()) throw ApiException(result.code, result.message, "/api/sign_up/send_mail")
            uiState.update { it.copy(loading = false) }
            verificationJob?.cancel()
            verificationJob = viewModelScope.launch {
                for (left in RESEND_COOLDOWN_SECONDS downTo 0) {
                    uiState.update { it.copy(verifyCoolDown = left) }
                    if (left > 0) delay(1000)
                }
            }
        }
    }

    override fun onCleared() {
        verificationJob?.cancel()
    }

    private companion object {
        /** Seconds before another code can be sent (a guess, as the sign-up step's). */
        const val RESEND_COOLDOWN_SECONDS = 60
    }
}
