package unnamed

import androidx.lifecycle.ViewModel

/**
 * The account-binding screen's view model (binding 0; `AccountBindingFragment` asks for it), on
 * the sign-in API, the view-model component's event dispatcher, the user repository and the error
 * mapper, as ComponentProvider case 0 builds it. The screen's state, events and `bind` have no
 * class or body in the tree yet, so nothing more is written here.
 */
class AuthLoginViewModel(
    val authApi: AuthApi,
    val eventDispatcher: BundleWrapper2,
    val userRepository: UserRepository,
    val errorMapper: ActionScope,
) : ViewModel()
