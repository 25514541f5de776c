package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * One Feed tab list, page by page (pages from 1) through PostApi: mode 0 the following feed, 1 the
 * recommended feed (every page after the first asks for the data set version the first answered),
 * 2 the latest feed.
 */
class FeedSourceRecommend(
    private val repository: SettingsSyncRepository,
    private val mode: Int,
) : PagingSource<Int, FeedData>() {

    private var dataSetId: Long? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedData> {
        val page = params.key ?: 1
        return try {
            val posts = when (mode) {
                0 -> repository.api.getFollowingPosts(page, params.loadSize).getOrThrow().data.feedDataList
                1 -> repository.api.getRecommendPosts(page, params.loadSize, dataSetId).getOrThrow().data.let {
                    dataSetId = it.dataSetId
                    it.feedDataList
                }
                else -> repository.api.getLatestPosts(page, params.loadSize).getOrThrow().data.feedDataList
            }.map(CampaignContent::toFeedData)
            LoadResult.Page(posts, null, if (posts.size >= params.loadSize) page + 1 else null)
        } catch (e: Exception) {
            AppLogger.error(e, "error loading feed mode $mode")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FeedData>): Int? = null
}
