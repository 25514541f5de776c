package unnamed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.response.CouponTarget

/**
 * The block list's pages (BlocklistViewModel's RepositoryQuery case 24): the blocked users whose
 * nickname or account holds [keyword], pages from 1; a page shorter than the size is the last.
 */
class BlockedUserPagingSource(
    private val api: ProfileRemoteSource,
    private val keyword: String,
) : PagingSource<Int, CouponTarget>() {
    override fun getRefreshKey(state: PagingState<Int, CouponTarget>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CouponTarget> {
        val page = params.key ?: 1
        return try {
            val users = api.getBlockedUsers(keyword, page, params.loadSize).data
            LoadResult.Page(users, if (page == 1) null else page - 1, if (users.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/** The block list's paging: 20 a page (a guess), no placeholders. */
val MultiRoleHolder2.config: PagingConfig
    get() = PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)

fun MultiRoleHolder2.blockedUsers(keyword: String): PagingSource<Int, CouponTarget> = BlockedUserPagingSource(profileApi, keyword)

suspend fun MultiRoleHolder2.unblockUser(userId: String) = profileApi.unblockUser(UserIdRequest(userId))
