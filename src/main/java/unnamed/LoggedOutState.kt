package unnamed

import com.pk.model.BlockedCheck
import com.pk.model.LoggedOutReason

/**
 * Marks a logged-out state with an optional reason and can serve as a BlockedCheck; equality and
 * hashing go by the reason alone, with a null reason hashing to 0.
 */
class LoggedOutState(val reason: LoggedOutReason?) : BlockedCheck {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoggedOutState) {
            return false
        }
        if (reason != other.reason) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val loggedOutReason = reason
        if (loggedOutReason == null) {
            return 0
        }
        return loggedOutReason.hashCode()
    }

    override fun toString(): String {
        // Prints as LoggedOut, not as the class name.
        return "LoggedOut(reason=" + reason + ")"
    }
}
