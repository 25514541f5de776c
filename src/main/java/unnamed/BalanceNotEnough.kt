/*
 * Holds the message for one kind of payment error.
 */
package unnamed

data class BalanceNotEnough(
    val message: String
) : PaymentError
