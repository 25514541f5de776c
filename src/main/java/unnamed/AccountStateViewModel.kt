package unnamed

import androidx.lifecycle.ViewModel

/**
 * The account-security screen's view model (binding 7, between the account-migration and
 * account-setup screens; `AccountSecurityFragment` asks for it as `AccountSecurityViewModel`), on
 * the auth state, the account flags (`configHolderProvider`, the store `MainViewModel` reads too)
 * and the user repository, as ComponentProvider case 7 builds it. The screen's state type has no
 * class in the tree yet, so nothing more is written here.
 */
class AccountStateViewModel(
    val authStateHolder: AuthStateHolder,
    val accountStore: ConfigHolder9,
    val userRepository: UserRepository,
) : ViewModel()
