package unnamed

import androidx.lifecycle.ViewModel

/**
 * Binding 8's view model (an account screen between account security and account setup; no screen
 * in the tree asks for it by name), on the view-model component's event dispatcher and the user
 * repository, as ComponentProvider case 8 builds it.
 */
class LoginEventViewModel(
    val eventDispatcher: BundleWrapper2,
    val userRepository: UserRepository,
) : ViewModel()
