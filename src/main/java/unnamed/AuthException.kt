package unnamed

import java.io.IOException

/**
 * The request cannot carry a user's identity, e.g. no token is stored.
 */
class AuthException(message: String, @JvmField val code: Int) : IOException(message)
