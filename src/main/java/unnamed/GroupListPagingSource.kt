package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.ChatGroupData

/**
 * Pages every group through [ChatGroupApi.getGroupList] (the newest first, the API's default
 * order), keyed by the skip offset as the API pages; the global chat group list reads it.
 */
class GroupListPagingSource(private val api: ChatGroupApi) : PagingSource<Int, ChatGroupData>() {

    override fun getRefreshKey(state: PagingState<Int, ChatGroupData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatGroupData> {
        return try {
            val skip = params.key ?: 0
            val groups = api.getGroupList(params.loadSize, skip).data
            LoadResult.Page(groups, null, if (groups.size < params.loadSize) null else skip + groups.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
