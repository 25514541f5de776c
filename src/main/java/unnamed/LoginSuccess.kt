package unnamed

/**
 * The successful login outcome, carrying the resulting auth data.
 */
data class LoginSuccess(val auth: AuthData) : LoginResult
