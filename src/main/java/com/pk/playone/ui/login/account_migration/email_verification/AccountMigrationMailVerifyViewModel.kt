/*
 * Drives an email verification screen for account migration, keeping the typed email and code in
 * MailVerifyState. verifyEmail asks AuthApi to send a code and then starts a background poll, and
 * confirm checks the entered code. Results reach the UI as state updates or as one-time
 * MailVerifyEvent values on events. Failed responses go through handleErrorCode, thrown exceptions
 * go to exceptionHandler, and the poll job is cancelled from several of these paths.
 */
package com.pk.playone.ui.login.account_migration.email_verification

import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.playone.ui.login.model.AuthMode
import com.pk.playone.ui.login.model.MailVerifyState
import app.core.data.api.AuthApi
import com.pk.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AccountMigrationMailVerifyViewModel(
    private val publicApi: AuthApi,
) : BaseViewModel<MailVerifyState>(MailVerifyState(authMode = AuthMode.SIGN_UP)) {

    /**
     * Holds the current polling coroutine and stays null until startPolling runs.
     */
    private var job: Job? = null

    // Coroutine exception handler
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        o.a.a.e(exception, "error")
        // tryEmit is used because this handler cannot suspend, and the event is dropped if the
        // one-slot buffer is full.
        eventChannel.tryEmit(ShowUnknownError)
        updateState { copy(isLoading = false) }
    }

    // Flow for one-time events
    private val eventChannel = MutableSharedFlow<MailVerifyEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<MailVerifyEvent> = eventChannel.asSharedFlow()


    fun updateEmail(email: String?) {
        o.a.a.a("emailText %s", email)
        // Clearing isSent here makes the next verifyEmail send a fresh request rather than return
        // early.
        updateState { copy(email = email ?: "", isLoading = false, isSent = false) }
    }

    fun updateCode(code: String?) {
        updateState { copy(code = code ?: "", isLoading = false) }
    }

    fun verifyEmail() {
        // Once a code has been sent for the current email, repeat calls only restate isSent and
        // skip the API.
        if (state.value.isSent) {
            updateState { copy(isLoading = false, isSent = true) }
            return
        }
        viewModelScope.launch(exceptionHandler) {
            val params = SendEmailRequest(email = state.value.email)
            val result = publicApi.sendEmail(params)
            if (result.isSuccessful()) {
                updateState { copy(isSent = true) }
                // Polling begins only after a successful send.
                startPolling()
                return@launch
            }
            updateState { copy(hasError = false) }
            o.a.a.a("verify error code %s", result.code())
            handleErrorCode(result.code())
        }
    }

    fun confirm() {
        viewModelScope.launch(exceptionHandler) {
            updateState { copy(isLoading = true, hasError = false) }

            val verifyParam = VerifyEmailRequest(
                email = state.value.email,
                code = state.value.code
            )
            val result =
                publicApi.checkEmailCode(verifyParam)

            updateState { copy(isLoading = false, hasError = false) }
            if (!result.isSuccessful()) {
                o.a.a.a("mail auth error code %s", result.code())
                handleErrorCode(result.code())
                return@launch
            }
            // isLoading stays true after success until the screen handles EmailVerified.
            updateState { copy(attempts = 0, isLoading = true) }
            // Stops the poll once the code is confirmed.
            job?.cancel()
            eventChannel.emit(
                EmailVerified(
                    VerifyEmailRequest(email = verifyParam.email, code = verifyParam.code)
                )
            )
        }
    }

    // Handle specific error codes
    private suspend fun handleErrorCode(code: Int) {
        // 100001 and 100002 also stop polling and reset attempts, while 100003 and any other code
        // only emit an event and leave the poll and state unchanged.
        when (code) {
            100001 -> {
                eventChannel.emit(ShowInvalidCode)
                job?.cancel()
                updateState { copy(attempts = 0, isLoading = false) }
            }

            100002 -> {
                eventChannel.emit(ShowExpired)
                job?.cancel()
                updateState { copy(attempts = 0, isLoading = false) }
            }

            100003 -> eventChannel.emit(ShowNetworkError)
            else -> eventChannel.emit(ShowUnknownError)
        }
    }

    private fun startPolling() {
        // The previous job is cancelled before the reference is replaced, so only one poll runs
        // at a time and it stays reachable through job.
        job?.cancel()
        job = viewModelScope.launch {
          pollEmailVerified()
        }
    }

    override fun onCleared() {
        job?.cancel()
    }
}
