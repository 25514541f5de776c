package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.ChatGroupData

/**
 * Pages the groups of the user [userId] through [ChatGroupApi.getUserGroups], keyed by the skip
 * offset as the API pages; with [fetchData] false nothing is requested and the list is empty.
 */
class ChatGroupPagingSource(
    private val api: ChatGroupApi,
    private val userId: String,
    private val fetchData: Boolean,
) : PagingSource<Int, ChatGroupData>() {

    override fun getRefreshKey(state: PagingState<Int, ChatGroupData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatGroupData> {
        if (!fetchData) return LoadResult.Page(emptyList(), null, null)
        return try {
            val skip = params.key ?: 0
            val groups = api.getUserGroups(userId, params.loadSize, skip).data
            LoadResult.Page(
                data = groups,
                prevKey = null,
                nextKey = if (groups.size < params.loadSize) null else skip + groups.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
