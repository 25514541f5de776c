package unnamed

/** The kind that PaidPrice belongs to. */
interface PriceSpec
