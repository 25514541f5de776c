package unnamed

/** The kind that BalanceNotEnough belongs to. */
sealed interface PaymentError
