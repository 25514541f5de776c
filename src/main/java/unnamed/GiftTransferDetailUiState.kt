/*
 * Gift transfer screen state. totalPrice is price times selectedQuantity, recomputed on each copy.
 */
package unnamed

import com.pk.data.network.response.BagGift

data class GiftTransferDetailUiState(
    val bagGift: BagGift,
    val loading: Boolean,
    val selectedQuantity: Int,
    val selectedUser: GiftReceiver?,
) {
    val totalPrice: Int = bagGift.price * selectedQuantity
}
