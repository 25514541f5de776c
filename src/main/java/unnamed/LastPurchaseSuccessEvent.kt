/*
 * Declares a data-free singleton MainEvent, so every use is the same instance.
 */
package unnamed

data object LastPurchaseSuccessEvent : MainEvent
