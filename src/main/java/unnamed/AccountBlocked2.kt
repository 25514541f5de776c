/*
 * An event carrying the reason an account was blocked.
 */
package unnamed

data class AccountBlocked2(val reason: String) : OtpEvent {

    override fun toString(): String = "AccountBlocked(reason=$reason)"
}
