package unnamed

/** The kind that OrderStatusError belongs to. */
sealed interface OrderStatusResult
