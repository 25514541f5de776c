package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.CouponTarget

/**
 * The users a guild's president may invite, as searched by [keyword] (the user's account or id,
 * through [UserRepository]'s user search): one page, empty while nothing is searched.
 */
class InvitableUserPagingSource(
    private val userRepository: UserRepository,
    private val keyword: String,
) : PagingSource<Int, CouponTarget>() {

    override fun getRefreshKey(state: PagingState<Int, CouponTarget>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CouponTarget> = try {
        val users = if (keyword.isBlank()) emptyList() else listOfNotNull(userRepository.queryFirst(keyword.trim()))
        LoadResult.Page(data = users, prevKey = null, nextKey = null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
