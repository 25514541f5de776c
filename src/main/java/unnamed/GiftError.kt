package unnamed

/** The kind that BagGiftNotEnoughError belongs to. */
sealed interface GiftError
