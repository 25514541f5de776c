package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.VerifyAccountRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The account-binding screen's view model (binding 0; `AccountBindingFragment` asks for it), on
 * the sign-in API, the view-model component's event dispatcher, the user repository and the error
 * mapper, as ComponentProvider case 0 builds it. The screen (`composeBindAccountForm`) gives an
 * account name, checked as it is typed (as the sign-up's account setup checks it), and a password
 * typed twice; [bind] hands them on to the e-mail verification ([SetupAccountEvent]), which sets
 * the account once the mailed code is checked.
 */
class AuthLoginViewModel(
    val authApi: AuthApi,
    val eventDispatcher: BundleWrapper2,
    val userRepository: UserRepository,
    val errorMapper: ActionScope,
) : ViewModel() {

    private val mutableState = MutableStateFlow(AccountBindingUiState(TextFieldState(), TextFieldState(), TextFieldState(), VerificationState.None))
    val state = mutableState.asStateFlow()

    private val events = Channel<AccountBindingEvent>(Channel.BUFFERED)

    private var checkedAccount = ""

    fun uiEvent(): Flow<AccountBindingEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            snapshotFlow { mutableState.value.account.text.toString() }.collect { name ->
                mutableState.update { it.copy(accountCheck = VerificationState.None) }
                if (name.isEmpty()) return@collect
                val result = runCatching { authApi.checkUsername(VerifyAccountRequest(name)) }
                if (mutableState.value.account.text.toString() != name) return@collect
                checkedAccount = name
                mutableState.update {
                    it.copy(accountCheck = if (result.getOrNull()?.isSuccess() == true) VerificationState.Valid else VerificationState.Invalid)
                }
            }
        }
    }

    /** The confirm action (enabled once [AccountBindingUiState.canBind]): the account goes on to the e-mail verification. */
    fun bind() {
        val state = mutableState.value
        if (state.canBind() && state.account.text.toString() == checkedAccount) events.trySend(SetupAccountEvent(state.account.text.toString(), state.password.text.toString()))
    }
}

/** The account binding's fields: the account name with its check, the password and its repeat. */
data class AccountBindingUiState(
    val account: TextFieldState,
    val password: TextFieldState,
    val passwordCheck: TextFieldState,
    val accountCheck: VerificationState,
) {
    /** The repeat matches (an empty repeat is not marked yet). */
    fun isPasswordConfirmed() = passwordCheck.text.isEmpty() || passwordCheck.text.toString() == password.text.toString()

    /** A free account name and the same password twice. */
    fun canBind() = accountCheck == VerificationState.Valid && password.text.isNotEmpty() && passwordCheck.text.isNotEmpty() && isPasswordConfirmed()
}

/** What the account binding does next: the e-mail verification for the typed account. */
sealed interface AccountBindingEvent

data class SetupAccountEvent(val account: String, val password: String) : AccountBindingEvent
