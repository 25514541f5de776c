package unnamed

import com.pk.data.network.response.AuthData
import com.pk.model.BlockedCheck
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * The signed-in state of the app over the stored auth data. It starts signed in when auth data
 * with an access token is stored, else logged out with no reason.
 */
class AuthStateHolder(private val authKeeper: AuthKeeper) {

    @JvmField
    val authState: MutableStateFlow<BlockedCheck> = MutableStateFlow(
        if (authKeeper.loadAuthData()?.hasAccessToken() == true) SignedInState else LoggedOutState(null)
    )

    /**
     * Set once a failed sign-in turned out to be a blocked account.
     */
    @JvmField
    var loggedOut: Boolean = false

    fun currentAuthData(): AuthData? = authKeeper.loadAuthData()

    /**
     * Stores new auth data (after sign-in or a token refresh); the state is left as it is.
     */
    fun save(authData: AuthData) {
        authKeeper.saveAuthData(authData)
    }

    fun clear() {
        authKeeper.clearAuthData()
    }

    fun updateAuthState(newState: BlockedCheck) {
        authState.value = newState
    }

    suspend fun collectFirst(): BlockedCheck = authState.first()

    /** Each logout from now on: the state turning logged out (the current state is not replayed). */
    fun logoutFlow(): Flow<LoggedOutState> = authState.drop(1).filterIsInstance<LoggedOutState>()
}
