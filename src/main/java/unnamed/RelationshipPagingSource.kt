package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.RelationshipData
import com.pk.model.RelationshipType
import kotlinx.coroutines.delay

/**
 * Pages one relationship list of the signed-in user by page number from 1.
 */
class RelationshipPagingSource(
    private val relationshipType: RelationshipType,
    private val api: RelationshipApi,
) : PagingSource<Int, RelationshipData>() {

    override fun getRefreshKey(state: PagingState<Int, RelationshipData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RelationshipData> {
        return try {
            val page = params.key ?: 1
            // This list waits at least 300 ms on every page, not only the first.
            val start = System.nanoTime()
            val result = fetchRelationships(page, params.loadSize)
            delay(300 - (System.nanoTime() - start) / 1_000_000)
            // This is the same full-page rule written the other way: fewer than loadSize items
            // ends the list.
            LoadResult.Page(result, null, if (result.size < params.loadSize) null else page.plus(1))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    suspend fun fetchRelationships(page: Int, pageSize: Int): List<RelationshipData> {
        return runCatching {
            when (relationshipType) {
                RelationshipType.FOLLOWEE -> api.getFollowees(page, pageSize).data.users
                RelationshipType.FOLLOWER -> api.getFollowers(page, pageSize).data.users
                RelationshipType.VISITOR -> api.getVisitors(page, pageSize).data.visitors
            }
        }.getOrElse {
            AppLogger.error(it, "error fetch relationship")
            // The error is logged here and then rethrown, so load's catch still turns it into an
            // error result instead of an empty page.
            throw it
        }
    }
}
