package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.pk.data.network.response.SimpleExclusiveRecommendedPlayer
import com.pk.data.network.response.SkilledUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The recommended players (AppComponent.spaceSourceProvider, over RecommendApi): the exclusive
 * recommended players' list (ProfileController) and the free-trial players of one gender
 * (LimitSelectionHolder), each paged from page 1 ([PAGE_SIZE] a guess, as the players list's).
 */
class SpaceSource(
    val api: RecommendApi,
    val dispatcher: CoroutineDispatcher,
) {
    /** GET /api/recommend/v1/noble/detail, page by page. */
    fun exclusivePlayers(): Flow<PagingData<ExclusiveRecommendedPlayer>> =
        Pager(PagingConfig(PAGE_SIZE)) { NumberedPageSource { page, size -> api.getNobleDetail(page, size).data } }.flow

    /** GET /api/recommend/v1.1/trial for [gender] (the request's "sex", 0 for any). */
    fun trials(gender: Int): Flow<PagingData<SkilledUser>> =
        Pager(PagingConfig(PAGE_SIZE)) { NumberedPageSource { page, size -> api.getTrials(page, size, gender).data.list } }.flow

    /** The recommended players' summary of the chat tab: GET /api/recommend/v1/noble, [size] of them. */
    suspend fun load(size: Int): List<SimpleExclusiveRecommendedPlayer> = api.getNobles(size).data

    private companion object {
        const val PAGE_SIZE = 20
    }
}
