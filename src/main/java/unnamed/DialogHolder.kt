package unnamed

/**
 * ChatRoomViewModel's one-shot signal (ConsumableEvent in its reader): a refresh the user asked
 * for sets it to true before the coupons are fetched again. Each signal is its own event (no value
 * equality), so a second refresh asked for reaches the banner job too.
 */
class DialogHolder(val requested: Boolean)
