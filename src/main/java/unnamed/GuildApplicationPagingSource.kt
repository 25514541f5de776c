package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.GuildMemberData

/**
 * Pages the applications to the president's guild by page number from 0 (CallSuspendLambda case
 * 1's list); a page shorter than asked for is the last.
 */
class GuildApplicationPagingSource(private val repository: GuildRepository) : PagingSource<Int, GuildMemberData>() {

    override fun getRefreshKey(state: PagingState<Int, GuildMemberData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GuildMemberData> {
        val page = params.key ?: 0
        val applicants = repository.getGuildApplications(page, params.loadSize)
        return LoadResult.Page(applicants, null, if (applicants.size < params.loadSize) null else page + 1)
    }
}
