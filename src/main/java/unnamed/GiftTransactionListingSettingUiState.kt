package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/**
 * Listing price input is nullable, and listingQuantity is an Int.
 */
data class GiftTransactionListingSettingUiState(
    val bagGift: GiftOrder,
    val loading: Boolean,
    val listingPriceState: TextFieldState?,
    val listingQuantity: Int,
)
