package unnamed

import com.pk.data.network.response.AuthData

/**
 * Keeps the signed-in user's auth data.
 */
interface AuthKeeper {
    /**
     * The stored auth data, or null when no user is signed in.
     */
    fun loadAuthData(): AuthData?

    fun saveAuthData(authData: AuthData)

    fun clearAuthData()
}
