/*
 * Pages a chat group's members from the group API, sorted by MemberSortType.UPDATE_TIME. Paging
 * only goes forward, and each page's key is the offset of its first member. A failed load is
 * logged and handed back to the Paging library as an error result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.GroupMemberData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout

class GroupMemberPagingSource(
    val groupApi: ChatGroupApi,
    val groupId: String
) : PagingSource<Int, GroupMemberData>() {

    /**
     * A null refresh key makes a refresh start again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, GroupMemberData>): Int? = null

    /**
     * Takes a page number that starts at 1, so page 3 with pageSize 20 gives offset 40.
     */
    suspend fun fetchMemberPage(page: Int, pageSize: Int): List<GroupMemberData>? {
        val offset = (page - 1) * pageSize
        return groupApi.getUserGroups(
            chatGroupId = groupId,
            pageSize = pageSize,
            offset = offset,
            fetchType = MemberSortType.UPDATE_TIME,
            showSelf = 0

        ).data
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupMemberData> {
        return try {
            // The key is the offset of the first member to load, so pages follow on whatever
            // the load size was.
            val offset = params.key ?: 0
            val result = groupApi.getUserGroups(
                chatGroupId = groupId,
                pageSize = params.loadSize,
                offset = offset,
                fetchType = MemberSortType.UPDATE_TIME,
                showSelf = 0
            ).data ?: emptyList()
            // A short page ends paging. With loadSize 60 and offset 0, a page of 60 members gives
            // nextKey 60, while 45 members give null. Null data becomes an empty page, which also
            // ends paging.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.size < params.loadSize) null else offset + result.size
            )
        } catch (e: Exception) {
            Analytics.recordError(ErrorLogger, e, e)
            LoadResult.Error(e)
        }

    }
}
