package unnamed

import androidx.paging.PagingConfig

/**
 * The bag gift catalog's repository (the collection cabinet; ComponentProvider case 13 reads it as
 * `ListSource`, the page source as `ReceivedGiftRepository`): the signed-in user's listed flag, the
 * switch, and the listed cabinets in pages of [config].
 */
class ValueLoader(
    private val client: CollectionCabinetApi
) {
    val config = PagingConfig(pageSize = 20)

    suspend fun loadValue(): Boolean {
        val result = client.getUserCabinet()
        // Only the cabinet field of the response data is returned.
        return result.data.cabinet
    }

    suspend fun loadWithFlag(flag: Boolean) {
        client.switchUser(SwitchUserRequest(flag))
    }

    /** One page of listed cabinets, pages counted from 1. */
    suspend fun getRecvGifts(page: Int, pageSize: Int): List<BagGiftCatalogCardData> =
        client.getGiftList(page, pageSize).getOrThrow().data
}
