package unnamed

internal class RemoteDataSource(
    val api: BackpackApi,
    val listener: RefreshableSource,
    val store: RefreshableStore,
    val dispatcher: TaskDispatcher?
) {

    /**
     * Returns null when the call fails, data is missing, or title or thumbnail is null.
     */
    suspend fun fetchDetail(purseId: Int): GiftDetail? {
        val response = api.getGiftProduct(purseId).getOrNull() ?: return null
        val detail = response.data as NetworkListedGiftDetail? ?: return null
        val title = detail.title ?: return null
        val thumbnail = detail.thumbnail ?: return null
        // Entries missing id, type or creation time are dropped; missing label fields become empty
        // strings, and null entries give an empty list.
        val detailThumbnail = detail.entries?.mapNotNull {
            GiftEvent(
                id = it.id ?: return@mapNotNull null,
                type = it.type ?: return@mapNotNull null,
                createdAt = it.createdAt ?: return@mapNotNull null,
                GiftLabel(
                    title = it.title ?: "",
                    price = it.price ?: "",
                    count = it.count ?: ""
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
                marker = selectedPurse,
                width = markedPurse,
                numerator = category
            )
        )

        store.refresh()
        listener.refresh()
    }

    /**
     * Only the store refreshes here; the listener is not told.
     */
    suspend fun setMarker(selectedPurseId: Int, markedPurseId: Int) {
        api.purchase(MarkerRequest(selectedPurseId, markedPurseId))
        store.refresh()
    }

    suspend fun removeItem(markedPurseId: Int) {
        api.deleteMerchandise(markedPurseId = markedPurseId)
        store.refresh()
    }
}
