/*
 * Donation error carrying only a message; equality, hash and text all depend on that message
 * alone, so two instances with the same message compare equal and hash alike.
 */
package unnamed

class DonationNotTheHighestError(val message: String) : DonationError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DonationNotTheHighestError) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    override fun toString(): String {
        return "DonationNotTheHighestError(message=$message)"
    }
}
