package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.SignUpRequest
import com.pk.feature.login.account_migration.signup.MigrationUiEvent
import com.pk.feature.login.account_migration.signup.NormalAccount
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import com.pk.data.network.request.VerifyAccountRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account migration's sign-up step (AccountMigrationSignUpFragment, made through its creation
 * callback with the step's container): the new account's name and password, typed twice. [signUp]
 * moves the signed-in legacy account to a new account with them, on the e-mail and code of the
 * step before (the fragment's arguments `email` and `code`), through [OtpApi.migrate]; it reports
 * the new account's sign-in or the server's refusal as a [MigrationUiEvent]. The typed name is
 * checked as it changes ([AuthApi.checkUsername]); a taken one is marked.
 */
class MigrationViewModel(
    val containerId: Int,
    savedStateHandle: SavedStateHandle,
    private val otpApi: OtpApi,
    private val authApi: AuthApi,
    private val errorMapper: ActionScope,
) : ViewModel() {
    /** The assisted factory the fragment's creation callback calls. */
    interface Factory {
        fun create(containerId: Int): MigrationViewModel
    }

    private val email: String = savedStateHandle["email"] ?: ""
    private val code: String = savedStateHandle["code"] ?: ""

    private val mutableState = MutableStateFlow(
        AccountMigrationSignUpUiState(TextFieldState(), TextFieldState(), TextFieldState(), VerificationState.None, loading = false, arePasswordsMatched = true)
    )
    val uiState: StateFlow<AccountMigrationSignUpUiState> = mutableState.asStateFlow()

    private val eventChannel = Channel<MigrationUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<MigrationUiEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { verifyAccountName() }
    }

    /** Asks the server whether the typed account name is free whenever it changes, as the account setup does. */
    private suspend fun verifyAccountName() {
        snapshotFlow { uiState.value.accountTextState.text.toString() }.collect { name ->
            if (name.isEmpty()) return@collect
            val result = runCatching { authApi.checkUsername(VerifyAccountRequest(name)) }
            result.exceptionOrNull()?.let { AppLogger.error(it) }
            mutableState.update {
                it.copy(accountState = result.toNameCheckState())
            }
        }
    }

    /** Signs up once an account name is typed and both passwords are the same. */
    fun signUp() {
        val state = uiState.value
        val account = state.accountTextState.text.toString()
        val password = state.passwordTextState.text.toString()
        if (state.loading || account.isEmpty() || password.isEmpty()) return
        if (password != state.passwordCheckTextState.text.toString()) {
            mutableState.update { it.copy(arePasswordsMatched = false) }
            return
        }
        mutableState.update { it.copy(loading = true, arePasswordsMatched = true) }
        viewModelScope.launch {
            try {
                val auth = otpApi.migrate(SignUpRequest(email = email, verifyCode = code, username = account, password = password)).data
                eventChannel.send(MigrationUiEvent.OnSignUpSuccess(NormalAccount(auth)))
            } catch (e: Exception) {
                AppLogger.error(e)
                eventChannel.send(MigrationUiEvent.OnSignUpFailed(errorMapper.mapError(e)))
            }
            mutableState.update { it.copy(loading = false) }
        }
    }
}
