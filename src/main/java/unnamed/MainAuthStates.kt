package unnamed

import com.pk.model.BlockedCheck

/**
 * The main screen's auth state before the first state of [AuthStateHolder] has been read.
 */
data object InitialAuthState : BlockedCheck

/**
 * Signed in: the main screen needs no sign-in.
 */
typealias EntryNavState = SignedInState

/**
 * Authenticated with a sign-in provider.
 */
typealias PersonalInfo = AuthenticatedState
