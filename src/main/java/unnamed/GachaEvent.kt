package unnamed

/** The kind that NewGachaEntry belongs to. */
sealed interface GachaEvent
