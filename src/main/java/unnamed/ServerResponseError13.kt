package unnamed

/**
 * Wraps a server error message, compared and hashed by message only. Its text form is labelled
 * ServerResponseError, without the 13, for example ServerResponseError(message=x).
 */
internal data class ServerResponseError13(
    val message: String,
) : g2c {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ServerResponseError13) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.surround("ServerResponseError(message=", this.message, ")")
    }
}
