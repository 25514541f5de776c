package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.AuthData
import com.pk.feature.login.account_migration.signup.NormalAccount
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The account migration's flow coordinator (the migration fragments' activity-scoped
 * `accountViewModel`, imported by the sign-up step as `MigrationActivityViewModel`; ComponentProvider
 * case 230): it holds the legacy account the migration login signed in to, as the other layer's
 * `MigrationViewModel` held its `authData`. The legacy sign-in is stored while the migration runs,
 * so the sign-up's request (MigrationViewModel) carries its token. The new account's sign-in then
 * replaces it and the state turns signed in (the sign-in screen closes); a refused sign-up leaves
 * the legacy sign-in stored, the state as it was, and sends [MigrationRefused]; leaving without a
 * migration drops it, unless the sign-up step's cancel made the legacy account the signed-in one.
 * [onBack]'s routes go to the sign-in screen, which carries them out.
 */
class MigrationUiState(
    private val authState: AuthStateHolder,
) : ViewModel() {
    var legacyAuth: AuthData? = null
        private set

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** The legacy account signed in: kept for the migration request. */
    fun onLegacyLogin(authData: AuthData) {
        legacyAuth = authData
        authState.save(authData)
    }

    fun onBack(route: Route) {
        eventChannel.trySend(route)
    }

    /** The new account took the legacy one over: it is the one signed in. */
    fun onSignedUp(account: NormalAccount) {
        authState.save(account.toAuthData())
        authState.updateAuthState(SignedInState)
    }

    fun onSignUpFailed(reason: String) {
        eventChannel.trySend(MigrationRefused(reason))
    }

    /** Left without a migration: the legacy sign-in, kept only for the request, goes. */
    override fun onCleared() {
        if (legacyAuth != null && authState.authState.value !is SignedInState) authState.clear()
    }
}

/** The migration was refused, with the server's [message]. */
data class MigrationRefused(val message: String)
