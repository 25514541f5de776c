package unnamed

/** The kind that CouponObtained belongs to. */
sealed interface CouponEvent
