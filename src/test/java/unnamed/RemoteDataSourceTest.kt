/*
 * Checks how RemoteDataSource.fetchDetail maps a gift-product response to a GiftDetail. The fake
 * BackpackApi answers only getGiftProduct, succeeding when given a detail and failing with an
 * exception when given null. The cases show the mapping rules. A listing with a null third field
 * is dropped, and a null seller name becomes an empty string. A null gift list gives empty
 * thumbnails, while a null image or a failed call gives no detail at all.
 */
package unnamed

import com.pk.data.network.request.ListGiftRequest
import com.pk.data.network.request.PurchaseGiftRequest
import com.pk.data.network.response.NetworkAllListedGiftResponse
import com.pk.data.network.response.NetworkListedGift
import com.pk.data.network.response.NetworkListedGiftDetail
import com.pk.data.network.response.NetworkMyListedGiftResponse
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RemoteDataSourceTest {
    private class Api(val detail: NetworkListedGiftDetail?) : BackpackApi {
        override suspend fun getGiftProduct(id: Int) =
            if (detail == null) Result.failure(Exception("offline")) else Result.success(ApiDataResponse(detail))
        override suspend fun searchProducts(keyword: String, page: Int, pageSize: Int): Result<ApiDataResponse<NetworkAllListedGiftResponse>> = TODO()
        override suspend fun submitMerchandise(request: ListGiftRequest): ApiResponse = TODO()
        override suspend fun getMerchandiseList(page: Int, pageSize: Int): Result<ApiDataResponse<NetworkMyListedGiftResponse>> = TODO()
        override suspend fun deleteMerchandise(id: Int): ApiResponse = TODO()
        override suspend fun purchase(request: PurchaseGiftRequest): ApiResponse = TODO()
    }

    /**
     * Builds a new source around the given detail each time, so no case sees another case's
     * response.
     */
    private fun source(detail: NetworkListedGiftDetail?) =
        RemoteDataSource(Api(detail), GameCache(9), GameStateStore(9), Dispatchers.IO)

    @Test
    fun detailKeepsCompleteListingsAndFillsMissingSellerFields() = runBlocking {
        val detail = NetworkListedGiftDetail(
            7, "Rose", "rose.png",
            listOf(
                NetworkListedGift(1, 2, 30, "u1", null, "a.png"),
                NetworkListedGift(2, 5, null, "u2", "Bo", "b.png"),
            ),
        )
        // The second listing has a null third field and is dropped. The first listing keeps its
        // values, and its null name becomes an empty string.
        assertEquals(
            GiftDetail("Rose", "rose.png", listOf(GiftEvent(1, 2, 30, GiftLabel("u1", "", "a.png")))),
            source(detail).fetchDetail(7),
        )
        // A null gift list still yields a detail, with an empty thumbnail list.
        assertEquals(emptyList<GiftEvent>(), source(detail.copy(gifts = null)).fetchDetail(7)!!.detailThumbnail)
        // A missing image makes the whole detail null, as a failed call does on the next line.
        assertNull(source(detail.copy(image = null)).fetchDetail(7))
        assertNull(source(null).fetchDetail(7))
    }
}
