package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.GroupMemberData

// Beside GroupMemberPagingSource, which calls another form of the API. The next page's cursor
// is the last member's id (the API's cursor; the first member's would ask for the page again).
class GroupMemberPagingSourceV2(
    val groupId: String,
    val groupApi: ChatGroupApi
) : PagingSource<String, GroupMemberData>() {

    override fun getRefreshKey(state: PagingState<String, GroupMemberData>): String? = null

    suspend fun fetchGroupInfo(offset: Int, id: String): List<GroupMemberData>? {
        return groupApi
            .getMemberList(groupId, offset, id).data
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, GroupMemberData> {
        return try {
            // An empty key requests the first batch.
            val page = params.key ?: ""

            // The load size is passed as the offset argument and the key as the id.
            val result = fetchGroupInfo(params.loadSize, page) ?: emptyList()
            LoadResult.Page(
                data = result,
                nextKey = if (result.size < params.loadSize) null else result.last().userId,
                prevKey = null,
            )
        } catch (e: Exception) {
            Analytics.recordError(
                ErrorLogger,
                e,
                e
            )
        }
    }
}

/** A failed page load: logged, and given back as the load's error. */
object Analytics {
    fun <K : Any, V : Any> recordError(logger: ErrorLogger, error: Throwable, cause: Throwable): PagingSource.LoadResult<K, V> {
        AppLogger.error(error, "page load failed")
        return PagingSource.LoadResult.Error(cause)
    }
}
