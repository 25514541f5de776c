/*
 * LoginResult variant that holds the AuthData of a successful login.
 */
package unnamed

import com.pk.data.network.response.AuthData

data class LoginSuccess(val auth: AuthData) : LoginResult
