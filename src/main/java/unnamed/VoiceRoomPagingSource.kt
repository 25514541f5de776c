/*
 * Loads numbered pages for several lists through one PagingSource: the integer type picks a branch
 * in load, and the two untyped fields are cast to whatever api and argument that branch expects.
 * Each branch reads the key, fetches loadSize items, maps them and returns a result whose next key
 * is page plus one, or null to end paging. First pages pass 300 ms to withMinimumDuration and
 * later pages pass zero. The secondary constructors fix the type code and the order of first and
 * second, and the casts in load and the helpers rely on that order.
 */
package unnamed

import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory
import kotlin.collections.CollectionsKt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Page source shared by several paged lists. [type] selects the list that is loaded;
 * [first] and [second] hold the api, keyword or list kind that list needs.
 */
class VoiceRoomPagingSource(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : PagingSource<Int, Any>() {

    /**
     * Type 6 puts the api in first and the keyword in second, which is the order searchUsers and
     * branch 6 cast them back in.
     */
    constructor(api: ApiService, keyword: String) : this(6, api, keyword)

    /**
     * Type 9 has no branch of its own in load, so it reaches the else branch, which calls
     * fetchMembers with listType in first and api in second.
     */
    constructor(listType: MemberListType, api: MemberApi?) : this(9, listType, api)

    /**
     * Type 8 stores the category in first; loadCategoryRooms passes it on as first.toString().
     */
    constructor(category: VoiceRoomListCategory?, api: VoiceRoomApi) : this(8, category, api)

    /**
     * Returning null gives a refresh no key, so load falls back to page 1 and the list reloads
     * from the start.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(scope: LoadScope<Int>): PagedResult<Int, Any>? {
        return when (type) {
            0 -> try {
                // Pages are 1-based, and a missing key means the initial load or a refresh.
                val page = scope.key ?: 1  // Default to page 1 if no key provided
                val loadSize = scope.loadSize
                // Only the first page is given a 300 ms duration; every later page passes
                // Duration.ZERO.
                val repeatUnixTimeStamp = if (page == 1) {
                    300L.milliseconds
                } else Duration.ZERO
                val api = first as EntryListApi
                val keyword = second as String
                val result = withMinimumDuration(repeatUnixTimeStamp) { api.getEntries(page, loadSize, keyword) }
                val items = result.map { dto ->
                    EntryItem(dto.id, dto.description ?: "", dto.imageUrl ?: "", dto.name ?: "")
                }
                // The next key compares the raw response size with loadSize. For example, with
                // loadSize 20, a full page of 20 gives next key 2, while 13 items gives null and
                // stops paging. The previous key is always null, so pages are never loaded
                // backwards.
                PagedResult(items, null, if (result.size >= loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                // Any exception from the cast, the call or the mapping is passed to
                // PagingErrors.logAndWrap, and its return value becomes this load's result.
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            1 -> try {
                val page = scope.key ?: 1
                val loadSize = scope.loadSize
                val repeatUnixTimeStamp = if (page == 1) {
                    300L.milliseconds
                } else Duration.ZERO
                val api = first as FilteredListApi
                val filter = second as ListFilter
                val result = withMinimumDuration(repeatUnixTimeStamp) { api.getItems(page, loadSize, filter) }
                // Null entries are dropped before returning, but the next key still counts them.
                // So a full page that contains nulls still asks for the next page.
                PagedResult(result.filterNotNull(), null, if (result.size >= loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            2 -> try {
                val page = scope.key ?: 1
                val loadSize = scope.loadSize
                val repeatUnixTimeStamp = if (page == 1) {
                    300L.milliseconds
                } else Duration.ZERO
                val api = first as RecordListApi
                val keyword = second as String
                val result = withMinimumDuration(repeatUnixTimeStamp) { api.getRecords(page, loadSize, keyword) }
                // Records missing any field are skipped
                val items = result.mapNotNull { dto ->
                    val id = dto.id ?: return@mapNotNull null
                    // A single null among id, name, description, count or value drops the whole
                    // record from the page.
                    val name = dto.name ?: return@mapNotNull null
                    val description = dto.description ?: return@mapNotNull null
                    val count = dto.count ?: return@mapNotNull null
                    val value = dto.value ?: return@mapNotNull null
                    RecordItem(id, name, description, count, value)
                }
                PagedResult(items, null, if (result.size >= loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            3 -> try {
                val page = scope.key ?: 1
                val loadSize = scope.loadSize
                val repeatUnixTimeStamp = if (page == 1) {
                    300L.milliseconds
                } else Duration.ZERO
                val api = first as KeywordListApi
                val keyword = second as String
                val result = withMinimumDuration(repeatUnixTimeStamp) { api.getItems(page, loadSize, keyword) }
                PagedResult(result.filterNotNull(), null, if (result.size >= loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            4 -> try {
                val page = scope.key ?: 1
                val loadSize = scope.loadSize
                val repeatUnixTimeStamp = if (page == 1) {
                    300L.milliseconds
                } else Duration.ZERO
                val api = first as VoiceRoomSearchApi
                val keyword = second as String
                // Rooms whose toVoiceRoom gives null are left out. Paging continues as long as the
                // raw search result filled the page.
                val result = withMinimumDuration(repeatUnixTimeStamp) { api.searchVoiceRooms(page, loadSize, keyword) }
                PagedResult(result.mapNotNull { data ->
                    data.toVoiceRoom()
                }, null, if (result.size >= loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            6 -> try {
                val page = scope.key ?: 1
                // This branch calls searchUsers without withMinimumDuration, so the first page
                // gets no 300 ms duration.
                val result = searchUsers(page, scope.loadSize, second as String)
                PagedResult(CollectionsKt.G(result), null, if (result.size >= scope.loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            7 -> try {
                val page = scope.key ?: 1
                val loadSize = scope.loadSize
                val repeatUnixTimeStamp = if (page == 1) {
                    300L.milliseconds
                } else Duration.ZERO
                val api = first as ItemListApi
                val keyword = second as String
                val result = withMinimumDuration(repeatUnixTimeStamp) { api.getItems(page, loadSize, keyword) }
                PagedResult(result.map { it.toItem() }, null, if (result.size >= loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
            8 -> loadCategoryRooms(scope)
            else -> try {
                val page = scope.key ?: 1
                // The member list uses 300 ms for every page, not only the first.
                val result = withMinimumDuration(300.milliseconds) { fetchMembers(page, scope.loadSize) }
                AppLogger.debug("member $result")
                PagedResult(result, null, if (result.size >= scope.loadSize) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
            } catch (e: Exception) {
                PagingErrors.logAndWrap(AppLogger, e, e)
            }
        }
    }

    private suspend fun loadCategoryRooms(scope: LoadScope<Int>): PagedResult<Int, Any>? {
        return try {
            val page = scope.key ?: 1
            val repeatUnixTimeStamp = if (page == 1) {
                300.milliseconds
            } else Duration.ZERO
            val result = withMinimumDuration(repeatUnixTimeStamp) {
                fetchVoiceRooms(page, scope.loadSize, first.toString())
            }
            // Unlike the other branches, paging here stops only on an empty page. For example, a
            // page of 5 with loadSize 20 still requests the next page. A failed fetch also ends
            // paging, because fetchVoiceRooms returns an empty list.
            PagedResult(result, null, if (result.isNotEmpty()) page.plus(1) else null, Int.MIN_VALUE, Int.MIN_VALUE)
        } catch (e: Exception) {
            PagingErrors.logAndWrap(AppLogger, e, e)
        }
    }

    suspend fun fetchMembers(page: Int, pageSize: Int): List<MemberItem> {
        val api = second as MemberApi
        // Chat-blocked and blacklisted members are flagged, the full list is not
        return when (first as MemberListType) {
            MemberListType.ALL -> api.getAllMembers(page, pageSize).map { MemberItem(it, false) }
            MemberListType.BLOCK_CHAT -> api.getChatBlockedMembers(page, pageSize).map { MemberItem(it, true) }
            MemberListType.BLACKLIST -> api.getBlacklistedMembers(page, pageSize).map { MemberItem(it, true) }
        }
    }

    suspend fun fetchVoiceRooms(page: Int, pageSize: Int, category: String): List<VoiceRoom> {
        val api = second as VoiceRoomApi
        // getOrNull turns a failed response into null, so the function returns an empty list
        // instead of throwing.
        val response = api.getVoiceRooms(category, page, pageSize).getOrNull()
        return response?.rooms?.mapNotNull { it.toVoiceRoom() } ?: emptyList()
    }

    suspend fun searchUsers(page: Int, pageSize: Int, keyword: String): List<Any> {
        val api = first as ApiService
        // This call sits outside runCatching, so its exceptions reach the catch in load. Only
        // failures while reading or mapping the response are caught below.
        val response = api.searchUsers(page, pageSize, keyword)
        return runCatching {
            response.data.users?.map { it.toSearchedUser() } ?: emptyList()
        }.getOrElse {
            AppLogger.warn(it, "unable to get searched users")
            // The empty list returned after a logged failure gives load a next key of null
            // whenever loadSize is positive.
            emptyList()
        }
    }
}
