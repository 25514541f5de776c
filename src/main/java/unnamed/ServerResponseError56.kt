/*
 * API error carrying a server message, which it compares, hashes and prints by that message alone.
 */
package unnamed

class ServerResponseError56(
    val message: String,
) : ApiError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The comparison uses the Kotlin class, so only this exact type can be equal.
        if (other == null || this::class != other::class) return false
        other as ServerResponseError56
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String {
        return "ServerResponseError(message=$message)"
    }
}
