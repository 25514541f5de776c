package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.GuildMemberData

/**
 * Pages a guild's members whose nicknames hold [keyword] (all of them for an empty keyword) by page
 * number from 0; a page shorter than asked for is the last.
 */
class GuildMemberPagingSource(
    private val repository: GuildRepository,
    private val guildId: String,
    private val keyword: String,
) : PagingSource<Int, GuildMemberData>() {

    override fun getRefreshKey(state: PagingState<Int, GuildMemberData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GuildMemberData> {
        val page = params.key ?: 0
        return try {
            val members = repository.searchGuildMembers(guildId, keyword, page, params.loadSize)
            LoadResult.Page(
                data = members,
                prevKey = null,
                nextKey = if (members.size < params.loadSize) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
