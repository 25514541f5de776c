package unnamed

/**
 * ChatRoomViewModel's one-shot signal (ConsumableEvent in its reader): a refresh the user asked
 * for sets it to true before the coupons are fetched again.
 */
data class DialogHolder(val requested: Boolean)
