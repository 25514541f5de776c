package unnamed

import com.pk.data.network.request.ListGiftRequest
import com.pk.data.network.request.PurchaseGiftRequest
import com.pk.data.network.response.NetworkListedGiftDetail
import com.pk.data.network.response.base.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher

internal class RemoteDataSource(
    val api: BackpackApi,
    val listener: RefreshableSource,
    val store: RefreshableStore,
    val dispatcher: CoroutineDispatcher?
) {

    /**
     * Returns null when the call fails, data is missing, or title or thumbnail is null.
     */
    suspend fun fetchDetail(purseId: Int): GiftDetail? {
        val response = api.getGiftProduct(purseId).getOrNull() ?: return null
        val detail = response.data as NetworkListedGiftDetail? ?: return null
        val title = detail.name ?: return null
        val thumbnail = detail.image ?: return null
        // Entries missing id, count or price are dropped; missing seller fields become empty
        // strings, and null entries give an empty list.
        val detailThumbnail = detail.gifts?.mapNotNull {
            GiftEvent(
                id = it.id ?: return@mapNotNull null,
                count = it.count ?: return@mapNotNull null,
                price = it.price ?: return@mapNotNull null,
                GiftLabel(
                    userId = it.sellerUserId ?: "",
                    nickname = it.sellerNickname ?: "",
                    avatar = it.sellerAvatar ?: ""
                )
            )
        } ?: emptyList()

        return GiftDetail(
            title = title,
            thumbnail = thumbnail,
            detailThumbnail = detailThumbnail
        )
    }

    /**
     * Both store and listener refresh after submit, in that order; the submit result is not
     * checked.
     */
    suspend fun updateRanking(selectedPurse: Int, markedPurse: Int, category: Int) {
        api.submitMerchandise(
            ListGiftRequest(
                id = selectedPurse,
                quantity = markedPurse,
                price = category
            )
        )

        store.refresh()
        listener.refresh()
    }

    /**
     * Only the store refreshes here; the listener is not told. The purchase's answer tells the
     * buyer whether it went through (the result and failure screens).
     */
    suspend fun setMarker(selectedPurseId: Int, markedPurseId: Int): ApiResponse {
        val response = api.purchase(PurchaseGiftRequest(selectedPurseId, markedPurseId))
        store.refresh()
        return response
    }

    suspend fun removeItem(markedPurseId: Int) {
        api.deleteMerchandise(id = markedPurseId)
        store.refresh()
    }
}
