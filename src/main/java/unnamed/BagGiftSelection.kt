/*
 * Groups host and performer balances, the active recipient role and bag gifts.
 */
package unnamed

data class BagGiftSelection(
    val host: Balance,
    val performer: Balance,
    val activeRecipient: Role,
    val bagGifts: List<GiftBag>,
)
