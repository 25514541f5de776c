/*
 * Holds the outcome of a Facebook login: tokens plus permissions newly granted or denied.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken?,
    val recentlyGrantedPermissions: LinkedHashSet<String>,
    val recentlyDeniedPermissions: LinkedHashSet<String>
)
