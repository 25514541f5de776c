/*
 * Holds a cost, a selected gift amount and the selected gifts, each defaulting to zero or empty.
 */
package unnamed

data class Balance(
    val cost: Int = 0,
    val selectedGiftAmount: Int = 0,
    val selectedGifts: List<*> = emptyList<Any?>(),
) {
    override fun toString(): String =
        "RecipientSelection(cost=$cost, selectedGiftAmount=$selectedGiftAmount, selectedGifts=$selectedGifts)"
}
