/*
 * Loads pages of members or list items for the Paging library, picking one of five fetch routines
 * by an integer mode that the chosen constructor sets. Three constructors fix the mode at 0, 3 or
 * 2, and the fourth takes it from the caller. The four untyped fields are cast back to each mode's
 * types inside load and the fetch helpers, so each field must hold the type its mode expects. Mode
 * 0 pages by a user id cursor, the others by a page number starting at 1, and a thrown exception
 * in any mode becomes an error result instead of escaping load.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// One paging source for several lists; [mode] picks the list and the meaning of the other fields.
class MemberPagingSource : PagingSource<Any, Any> {

    /**
     * Only mode 1 and modes above 3 use the string ids in target and viewer, with service holding
     * the API.
     */
    private val mode: Int
    private val target: Any
    private val viewer: Any
    private val service: Any

    constructor(roomId: String, currentUserId: String, api: ChatGroupApi) : super() {
        mode = 0
        target = roomId
        viewer = currentUserId
        service = api
    }

    /**
     * Mode 1 needs a PagedListApi as service, and any mode other than 0 to 3 needs a
     * PagedListService.
     */
    constructor(target: String, mode: Int, viewer: String, service: Any) : super() {
        this.mode = mode
        this.service = service
        this.target = target
        this.viewer = viewer
    }

    /**
     * Here service holds the callback that fetchMembers calls with the total count.
     */
    constructor(repository: GroupRepository, session: UserSession, onTotalLoaded: (Long?) -> Unit) : super() {
        mode = 3
        target = repository
        viewer = session
        service = onTotalLoaded
    }

    constructor(repository: PageRepository, query: PageQuery, mapper: PageItemMapper) : super() {
        mode = 2
        target = repository
        viewer = query
        service = mapper
    }

    /**
     * With no refresh key, a refresh reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> =
        when (mode) {
            // The key is a user id cursor: with loadSize 20 and 20 members returned, the next key
            // is the userId at index 18, the second-to-last item. A shorter response ends paging.
            // With a single-item full page, getOrNull(-1) gives null, which also ends paging.
            0 -> try {
                val response: List<GroupMember> =
                    RetryUtils.runWithOptionalTimeout(300.milliseconds) {
                        fetchGroupMembers(params.loadSize, params.key as String?)
                    }
                val nextKey = if (response.size >= params.loadSize) {
                    response.getOrNull(response.size - 2)?.userId
                } else null
                LoadResult.Page(data = response, prevKey = null, nextKey = nextKey)
            } catch (e: Exception) {
                Analytics.toLoadError(PagingLogger, e, e)
            }
            1 -> try {
                // A null key on the first load means page 1.
                val page = params.key as Int? ?: 1
                val loadSize = params.loadSize
                // Only the first page gets the 300 ms value, and later pages pass Duration.ZERO.
                val timeout = if (page == 1) 300L.milliseconds else Duration.ZERO
                val api = service as PagedListApi
                val targetId = target as String
                val viewerId = viewer as String
                val response = RetryUtils.runWithOptionalTimeout(timeout) {
                    api.fetchPage(targetId, viewerId, page, loadSize)
                }
                val items = response.map { ListItemMapper.map(it) }
                // A full page asks for the next one: with loadSize 20, 20 items on page 2 give key
                // 3, and 12 items give null.
                val nextKey = if (response.size >= loadSize) page + 1 else null
                LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
            } catch (e: Exception) {
                Analytics.toLoadError(PagingLogger, e, e)
            }
            2 -> try {
                val page = params.key as Int? ?: 1
                // As in mode 1, only page 1 is wrapped with the timeout.
                val response = if (page == 1) {
                    RetryUtils.runWithOptionalTimeout(300.milliseconds) {
                        fetchWithRetry(page, params.loadSize)
                    }
                } else {
                    fetchWithRetry(page, params.loadSize)
                }
                // A failed fetchWithRetry throws, and the catch below turns it into an error
                // result.
                val nextKey = if (response.size >= params.loadSize) page + 1 else null
                LoadResult.Page(data = response, prevKey = null, nextKey = nextKey)
            } catch (e: Exception) {
                Analytics.toLoadError(PagingLogger, e, e)
            }
            3 -> try {
                // The page number, starting at 1, is passed as fetchMembers' first argument.
                val page = params.key as Int? ?: 1
                val response = RetryUtils.runWithOptionalTimeout(300.milliseconds) {
                    fetchMembers(page, params.loadSize)
                }
                val nextKey = if (response.size >= params.loadSize) page + 1 else null
                LoadResult.Page(data = response, prevKey = null, nextKey = nextKey)
            } catch (e: Exception) {
                Analytics.toLoadError(PagingLogger, e, e)
            }
            else -> try {
                // Covers every mode above 3, using PagedListService and ServiceItemMapper.
                val page = params.key as Int? ?: 1
                val loadSize = params.loadSize
                val timeout = if (page == 1) 300L.milliseconds else Duration.ZERO
                val api = service as PagedListService
                val targetId = target as String
                val viewerId = viewer as String
                val response = RetryUtils.runWithOptionalTimeout(timeout) {
                    api.fetchPage(targetId, viewerId, page, loadSize)
                }
                val items = response.map { ServiceItemMapper.map(it) }
                val nextKey = if (response.size >= loadSize) page + 1 else null
                LoadResult.Page(data = items, prevKey = null, nextKey = nextKey)
            } catch (e: Exception) {
                Analytics.toLoadError(PagingLogger, e, e)
            }
        }

    suspend fun fetchMembers(offset: Int, limit: Int): List<Any> {
        // When the result holds a failure, groups is null, so the callback gets null and an empty
        // list returns. That empty page sets nextKey to null and ends paging without an error.
        val response = (target as GroupRepository).getOwnedGroups(offset, limit, (viewer as UserSession).user.id)
        val groups = response.getOrNull()?.data
        // Reports the total count, or null when the request failed
        (service as (Long?) -> Unit).invoke(groups?.total)
        return groups?.list.orEmpty().map { OwnedGroupMapper.map(it) }
    }

    suspend fun fetchGroupMembers(offset: Int, typeMembers: String?): List<GroupMember> {
        // A member counts as the group owner when their userId equals the viewer id.
        return (service as ChatGroupApi).getMemberList(target as String, offset, typeMembers).data.map { data ->
            GroupMember(
                isGroupOwner = data.userId == viewer as String,
                avatar = data.avatar,
                nickname = data.nickname,
                nicknameStyle = data.nicknameStyle?.let { NicknameStyleMapper.map(it) },
                account = data.account,
                userId = data.userId,
                isOrderEnabled = data.isInstantOrderEnabled,
                online = OnlineStatusMapper.map(data.online)
            )
        }
    }

    // Any failure after the retries is rethrown to the caller
    suspend fun fetchWithRetry(page: Int, size: Int): List<Any> =
        runCatching {
            // Every attempt repeats the same page and size against the PageRepository.
            RetryUtils.retry(3) {
                (target as PageRepository).fetchPage(viewer as PageQuery, page, size)
            }
        }.getOrThrow()
}
