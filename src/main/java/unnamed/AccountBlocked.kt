/*
 * An AccountError variant holding the reason an account was blocked.
 */
package unnamed

data class AccountBlocked(val reason: String) : AccountError
