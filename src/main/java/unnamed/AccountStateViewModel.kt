package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.AccountBindingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The account-security screen's view model (binding 7, between the account-migration and
 * account-setup screens; `AccountSecurityFragment` asks for it as `AccountSecurityViewModel`), on
 * the auth state, the account flags (`configHolderProvider`, the store `MainViewModel` reads too)
 * and the user repository, as ComponentProvider case 7 builds it. Its state is what the screen
 * (`ComposeScreenContent` case 2) reads: the password, e-mail and phone bindings,
 * read once from the account's bindings; a failed read leaves them unknown.
 */
class AccountStateViewModel(
    val authStateHolder: AuthStateHolder,
    val accountStore: AccountStore,
    val userRepository: UserRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow(AccountSecurityState())
    val uiFlow: StateFlow<AccountSecurityState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                val bindings = userRepository.fetchBindings()
                fun binding(type: AccountBindingType) =
                    bindings.firstOrNull { it.type == type }?.let { BindingInfo(it.uid, it.isBound) }
                mutableState.value = AccountSecurityState(
                    password = binding(AccountBindingType.Account),
                    email = binding(AccountBindingType.Email),
                    phone = binding(AccountBindingType.Phone),
                )
            } catch (e: Exception) {
                AppLogger.error(e, "error fetchBindings $e")
            }
        }
    }
}

/**
 * The account security screen's state: the account with its password, the e-mail and the phone,
 * each null while unknown.
 */
data class AccountSecurityState(
    val password: BindingInfo? = null,
    val email: BindingInfo? = null,
    val phone: BindingInfo? = null,
)

/** One binding of the account: what it is bound to (the account name, address or number) and whether it is. */
data class BindingInfo(val label: String, val bound: Boolean)
