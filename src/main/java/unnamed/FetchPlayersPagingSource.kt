/*
 * Loads pages of skilled users for one skill, sex, type and level filter, numbering pages from 1
 * and paging forward only. fetchPlayers sends every filter plus page and limit as one query map,
 * and load turns the list into a Page or, on any exception, an Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withTimeout
import com.pk.data.network.response.SkilledUser as SkillUser
import unnamed.AppLogger as Logger
import kotlin.time.Duration.Companion.milliseconds

class FetchPlayersPagingSource(
    private val skillId: Int,
    private val sex: Int,
    private val type: Int,
    private val levelId: Int,
    private val api: SkillApi,
) : PagingSource<Int, SkillUser>() {

    /**
     * Cleared before the first fetch starts, so only the first load ever gets the timeout, even if
     * it fails and is retried.
     */
    private var isFirstLoad = true
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SkillUser> {
        val page = params.key ?: 1
        return try {
            if (isFirstLoad) {
                isFirstLoad = false
                // the first page has to arrive within 300 ms
                val data = withTimeout(300.milliseconds) { fetchPlayers(page, params.loadSize) }
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = if (data.size >= params.loadSize) page + 1 else null
                )
            } else {
                val data = fetchPlayers(page, params.loadSize)
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = if (data.size >= params.loadSize) page + 1 else null
                )
            }
        } catch (e: Exception) {
            // A timeout from withTimeout is also an exception, so a slow first page ends here as
            // an Error.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SkillUser>): Int? {
        // With no refresh key, a refresh starts again at page 1.
        return null
    }

    private suspend fun fetchPlayers(page: Int, limit: Int): List<SkillUser> {
        Logger.debug("fetchPlayers page=$page, skillId=$skillId, gender=$sex, type=$type, levelId=$levelId")
        try {
            return api.getSkillUsers(
                mapOf(
                    "skill_id" to skillId,
                    "sex" to sex,
                    "type" to type,
                    "level_id" to levelId,
                    "page" to page,
                    "limit" to limit,
                ),
            ).data
        } catch (t: Throwable) {
            Logger.error(t, "error fetchPlayers")
            throw t
        }
    }
}
