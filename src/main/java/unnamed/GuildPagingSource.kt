package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.GuildData

/**
 * Pages the guild list by page number from [firstPage]; a page shorter than asked for is the last.
 */
class GuildPagingSource(
    private val repository: GuildRepository,
    private val firstPage: Int,
) : PagingSource<Int, GuildData>() {

    override fun getRefreshKey(state: PagingState<Int, GuildData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GuildData> {
        val page = params.key ?: firstPage
        return try {
            val guilds = repository.getGuildList(page, params.loadSize)
            LoadResult.Page(
                data = guilds,
                prevKey = null,
                nextKey = if (guilds.size < params.loadSize) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
