package unnamed

/** The kind that OrdersForMe belongs to. */
sealed interface DispatchSection
