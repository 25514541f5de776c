/*
 * Error response state that carries a message. Equality and hash depend only on errorMsg, so two
 * instances with the same text are treated as equal.
 */
package unnamed

class ServerError3(val errorMsg: String) : ServerResponseState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is ServerError3) {
                return false
            }
        }
        if (errorMsg != other.errorMsg) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.errorMsg.hashCode()
    }

    /**
     * The text form prints the name ServerError, not ServerError3.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ServerError(errorMsg=")
        sb.append(errorMsg)
        sb.append(")")
        return sb.toString()
    }
}
