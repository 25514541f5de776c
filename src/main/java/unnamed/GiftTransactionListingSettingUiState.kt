package unnamed

/**
 * Listing price input is nullable, and listingQuantity is an Int.
 */
data class GiftTransactionListingSettingUiState(
    val bagGift: GiftOrder,
    val loading: Boolean,
    val listingPriceState: InputFieldState?,
    val listingQuantity: Int,
)
