package unnamed

import java.io.IOException

/**
 * An error code that the API put in a response body, with its message and the request's URL.
 */
class ApiException(@JvmField val code: Int, message: String, @JvmField val url: String) : IOException(message)
