package unnamed

/** The kind that ChargeAuthSuccess belongs to. */
sealed interface OverlayRequest
