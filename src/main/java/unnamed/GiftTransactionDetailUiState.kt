/*
 * Immutable screen state: load status, balance, gift name and image, listed gifts, and a nullable
 * current selection.
 */
package unnamed

data class GiftTransactionDetailUiState(
    val loadState: LoadState,
    val myBalance: Double,
    val giftName: String,
    val giftImage: String,
    val listedGifts: List<Any>,
    val selectedListedGift: GiftEvent?
)
