package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.data.network.response.AuthData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The account migration's flow coordinator (the migration fragments' activity-scoped
 * `accountViewModel`; ComponentProvider case 230): it holds the legacy account the migration
 * login signed in to, as the other layer's `MigrationViewModel` held its `authData`, and on a
 * verified e-mail moves that account to a new account on the address ([OtpApi.migrate]). The
 * legacy sign-in is stored while the migration runs, so the request carries its token; the new
 * account's sign-in then replaces it and the state turns signed in (the sign-in screen closes). A
 * refused migration (a wrong code) leaves the legacy sign-in stored, the state as it was, and sends
 * [MigrationRefused]; leaving without a migration drops it. [onBack]'s routes go to the sign-in screen, which carries them out.
 */
class MigrationUiState(
    private val otpApi: OtpApi,
    private val authState: AuthStateHolder,
    private val errorMapper: ActionScope,
) : ViewModel() {
    var legacyAuth: AuthData? = null
        private set

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        eventChannel.trySend(MigrationRefused(errorMapper.mapError(e)))
    }

    /** The legacy account signed in: kept for the migration request. */
    fun onLegacyLogin(authData: AuthData) {
        legacyAuth = authData
        authState.save(authData)
    }

    fun onBack(route: Route) {
        eventChannel.trySend(route)
    }

    /** The new account's e-mail and its code: the legacy account moves to it. */
    fun onEmailVerified(state: EmailVerificationUiState) {
        viewModelScope.launch(errorHandler) {
            val request = VerifyEmailRequest(state.email.text.toString(), state.verificationCode.text.toString())
            val newAuth = otpApi.migrate(request).data
            authState.save(newAuth)
            authState.updateAuthState(SignedInState)
        }
    }

    /** Left without a migration: the legacy sign-in, kept only for the request, goes. */
    override fun onCleared() {
        if (legacyAuth != null && authState.authState.value !is SignedInState) authState.clear()
    }
}

/** The migration was refused, with the server's [message]. */
data class MigrationRefused(val message: String)
