package unnamed

import com.pk.model.BlockedCheck

/**
 * A user is signed in: auth data is stored.
 */
data object SignedInState : BlockedCheck
