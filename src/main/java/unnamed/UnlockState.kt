package unnamed

/**
 * The feed unlock confirmation dialog's state; VisibleUnlockState carries the feed and its price.
 */
interface UnlockState
