/*
 * Holds a server error message; two instances are equal exactly when their messages are equal.
 */
package unnamed

class ServerResponseError15(val message: String) {
    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        } else if (any !is ServerResponseError15) {
            return false
        } else if (this.message != any.message) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        // The text form is labelled ServerResponseError, without the 15 suffix.
        return "ServerResponseError(message=" + this.message + ")"
    }
}
