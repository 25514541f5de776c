package unnamed

/**
 * Whether the feed's unlock confirmation dialog is shown, and for which feed and price.
 */
interface UnlockState
