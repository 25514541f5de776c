package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** The users who like a feed post, page by page (pages from 1) through PostApi's like list. */
class LikedUsersPagingSource(
    private val api: PostApi,
    private val feedId: String,
) : PagingSource<Int, NetworkLikedUserData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NetworkLikedUserData> {
        val offset = params.key ?: 0
        val page = offset / params.loadSize + 1
        return try {
            val users = api.getLikeList(feedId, page, params.loadSize).getOrThrow().data.likedUserList
            LoadResult.Page(users, null, if (users.size >= params.loadSize) offset + params.loadSize else null)
        } catch (e: Exception) {
            AppLogger.error(e, "error getLikeList")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NetworkLikedUserData>): Int? = null
}
