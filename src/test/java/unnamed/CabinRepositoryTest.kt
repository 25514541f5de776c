/*
 * Tests CabinRepository.fetchCabinList against a hand-written IntimateCabinApi that only answers
 * getCabinList, with a fixed Result; every other call throws. A success carries two cabins, one of
 * them without a user. The test expects the server's counts to pass through unchanged, and only
 * the cabin with a user to be kept and mapped to domain enums. A failed Result must come back as
 * an empty LoadResult with zero counts, not as an exception.
 */
package unnamed

import com.pk.data.network.request.ReplyCabinInviteRequest
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CabinRepositoryTest {
    /**
     * Every method besides getCabinList throws through error, so any test that reached one would
     * fail.
     */
    private class CabinApi(val list: Result<ApiDataResponse<CabinListResponse>>) : IntimateCabinApi {
        override suspend fun getCabinList() = list
        override suspend fun getSetting(): Result<ApiDataResponse<CabinSetting>> = error("unused")
        override suspend fun getCabin(cabinId: Int): Result<ApiDataResponse<CabinStatus>> = error("unused")
        override suspend fun createInvite(request: CabinInviteRequest): ApiResponse = error("unused")
        override suspend fun replyToInvite(inviteId: Int, request: ReplyCabinInviteRequest): ApiResponse = error("unused")
        override suspend fun rebuildCabin(cabinId: Int, request: CabinRebuildRequest): Result<ApiDataResponse<NetworkCabinSummary>> = error("unused")
        override suspend fun updateCabin(cabinId: Int, request: EditCabinRequest): ApiResponse = error("unused")
        override suspend fun dissolveCabin(cabinId: Int): Result<ApiDataResponse<CabinStatus>> = error("unused")
        override suspend fun cancelDissolve(cabinId: Int): Result<ApiDataResponse<CabinStatus>> = error("unused")
    }

    private fun cabin(id: Int, user: NetworkCabinUser?) =
        NetworkCabinSummary(id, 2, 1, user, 30L, 100L, 1, true, 50, 2)

    @Test
    fun theListKeepsTheServersCountsAndDropsCabinsItCannotShow() = runBlocking {
        val user = NetworkCabinUser("u1", "Ann", "ann01", "a.png", null)
        // total 2 and maxNum 3 are given while only one cabin will be kept, which shows the counts
        // come from the server rather than from the size of the kept list.
        val response = CabinListResponse(listOf(cabin(1, user), cabin(2, null)), total = 2, maxNum = 3)
        val result = CabinRepository(CabinApi(Result.success(ApiDataResponse(response))), StickerResourceResolverStandIn)

        val loaded = result.fetchCabinList()
        assertEquals(2, loaded.total)
        assertEquals(3, loaded.maxNum)
        assertEquals(listOf(1), loaded.items.map { it.id })
        assertEquals(CabinRelationship.LOVER, loaded.items[0].relationship)
        assertEquals(CabinState.DISSOLVING, loaded.items[0].status)

        // A failed call is an empty list with zero counts.
        val failed = CabinRepository(CabinApi(Result.failure(IOException())), StickerResourceResolverStandIn).fetchCabinList()
        assertEquals(LoadResult(0, 0, emptyList()), failed)
    }

    /**
     * Answers every key with no format and an empty name, so resource lookups play no part in the
     * results.
     */
    private object StickerResourceResolverStandIn : StickerResourceSource {
        override fun resolveFormat(key: ResourceKey): AssetType? = null
        override fun resolveName(key: ResourceKey) = ""
    }
}
