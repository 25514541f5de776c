/*
 * Loads one page of list data for a paging source from one of several backends, chosen by an
 * integer kind fixed at construction. loadPage reads the requested page and page size, casts the
 * stored source to the type that kind expects, and runs the fetch through
 * RetryUtils.runWithOptionalTimeout with the duration from delayFor. Each branch turns the raw
 * list into a PagedResult whose previous key is always null and whose next key is page + 1 only
 * while a full page came back. Exceptions thrown inside a branch, a failed cast included, are
 * caught there, and the catch's value becomes the returned result.
 */
package unnamed

import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.voice_room.api.model.VoiceRoom
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The kind number picks both the type that source is cast to and the branch in loadPage. The
 * secondary constructor fixes kind 0 to ChatGroupApi (OnAirRoomPagingSource pages the on-air
 * rooms of kind 8). Any other kind
 * must be paired with the matching source type, or the cast throws when a page is loaded.
 */
class PageFetcher(private val kind: Int, private val source: Any) : PagingSource2() {
    /**
     * This constructor pairs kind 0 with ChatGroupApi, the only source fetched by offset and limit
     * rather than by page number.
     */
    constructor(api: ChatGroupApi) : this(0, api)

    // Only the first page waits a little before it is returned.
    private fun delayFor(page: Int): Duration =
        if (page == 1) 300L.milliseconds else Duration.ZERO

    /**
     * The kind picks one branch per call, and every branch returns its own value instead of
     * throwing.
     */
    override suspend fun loadPage(params: KeyProvider): Any {
        // A null key means the first load, and pages count from 1, which the offset arithmetic in
        // kind 0 relies on.
        val page = params.key() ?: 1
        val pageSize = params.pageSize

        // Every kind other than 0, 2, 3, 4, 5 and 6 falls into the else branch and must come with
        // a ContentRecordRepository.
        return when (kind) {
            0 -> {
                try {
                    // The local name shadows the field, and a source of the wrong type throws
                    // ClassCastException, which the catch below turns into a result.
                    val source = source as ChatGroupApi
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        // Example: page 3 with pageSize 20 gives offset 40 and limit 20, so items
                        // 40 to 59 are requested.
                        source.getChatGroupList(
                            offset = (page - 1) * pageSize,
                            limit = pageSize,
                        )
                    }
                    val items = result.toMutableList()
                    // Kind 0 keeps paging while at least pageSize items arrive: 20 items at
                    // pageSize 20 asks for page 4, while 19 items ends the list.
                    PagedResult(
                        data = items,
                        prevKey = null,
                        nextKey = if (items.size >= pageSize) page + 1 else null,
                    )
                } catch (e: Exception) {
                    // Only kind 0 wraps the failure in FailedResult, while every other branch
                    // hands the exception to PagingErrors.logFailure as both arguments.
                    FailedResult(e)
                }
            }
            2 -> {
                try {
                    val source = source as GroupRepository
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        source.getMyGroups(
                            page = page,
                            pageSize = pageSize,
                        )
                    }
                    // toItem maps one to one, so the size check on result matches the number of
                    // records shown.
                    result.map { it.toItem() }.let { records ->
                        PagedResult(
                            data = records,
                            prevKey = null,
                            nextKey = if (result.size < pageSize) null else page + 1,
                        )
                    }
                } catch (e: Exception) {
                    PagingErrors.logFailure(e, e)
                }
            }
            3 -> {
                try {
                    val source = source as PagedRecordsUseCase
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        source.invoke(page = page, remote = pageSize)
                    }
                    // The next key is tested on the unfiltered result, so 20 items with 2 nulls at
                    // pageSize 20 shows 18 yet still requests the next page.
                    result
                        .filterNotNull()
                        .let { filteredRecords ->
                            PagedResult(
                                data = filteredRecords,
                                prevKey = null,
                                nextKey = if (result.size < pageSize) null else page + 1,
                            )
                        }
                } catch (e: Exception) {
                    PagingErrors.logFailure(e, e)
                }
            }
            4 -> {
                try {
                    val source = source as GachaBattleRepository
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        source.getGachaBattleHistories(page = page, pageSize = pageSize)
                    }
                    // Each record becomes one model, with type and countPerBattle copied out of
                    // its nested gacha object and isLoading set to false.
                    result
                        .map { record ->
                            GachaBattleListDataModel(
                                id = record.id,
                                userId = record.userId,
                                avatar = record.avatar,
                                nickname = record.nickname,
                                totalGachaCount = record.totalGachaCount,
                                gachaType = record.gacha.type,
                                diamondCost = record.diamondCost,
                                countPerBattle = record.gacha.countPerBattle,
                                isLoading = false,
                            )
                        }
                        .let { models ->
                            PagedResult(
                                data = models,
                                prevKey = null,
                                nextKey = if (result.size < pageSize) null else page + 1,
                            )
                        }
                } catch (e: Exception) {
                    PagingErrors.logFailure(e, e)
                }
            }
            5 -> {
                try {
                    val source = source as ListedGiftRepository
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        source.getListedGifts(page = page, pageSize = pageSize)
                    }
                    // A record is dropped when any of the six fields is null, or when its listing
                    // time is missing or toDisplayDate gives null; paging still counts the raw
                    // records.
                    result
                        .mapNotNull { record ->
                            MyListedGift(
                                giftId = record.giftId ?: return@mapNotNull null,
                                giftName = record.giftName ?: return@mapNotNull null,
                                giftImage = record.giftImage ?: return@mapNotNull null,
                                diamondCost = record.diamondCost ?: return@mapNotNull null,
                                myPrice = record.myPrice ?: return@mapNotNull null,
                                listedDate = record.listedAt?.toDisplayDate() ?: return@mapNotNull null,
                            )
                        }
                        .let { models ->
                            PagedResult(
                                data = models,
                                prevKey = null,
                                nextKey = if (result.size < pageSize) null else page + 1,
                            )
                        }
                } catch (e: Exception) {
                    PagingErrors.logFailure(e, e)
                }
            }
            6 -> {
                try {
                    val source = source as PagedItemsUseCase
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        source.invoke(page = page, remote = pageSize)
                    }
                    // Like kind 3, nulls are removed before display, while the page-end test uses
                    // the raw count.
                    result
                        .filterNotNull()
                        .let { records ->
                            PagedResult(
                                data = records,
                                prevKey = null,
                                nextKey = if (result.size < pageSize) null else page + 1,
                            )
                        }
                } catch (e: Exception) {
                    PagingErrors.logFailure(e, e)
                }
            }
            else -> {
                try {
                    val source = source as ContentRecordRepository
                    val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                        source.getContentRecords(
                            page = page,
                            pageSize = pageSize,
                        )
                    }
                    // Nulls are filtered out, but the raw result size decides whether another page
                    // follows.
                    result.filterNotNull().let { records ->
                        PagedResult(
                            data = records,
                            prevKey = null,
                            nextKey = if (result.size < pageSize) null else page + 1,
                        )
                    }
                } catch (e: Exception) {
                    PagingErrors.logFailure(e, e)
                }
            }
        }
    }

    /**
     * Returns null for every state; this class does its page loading in loadPage.
     */
    override fun load(state: PageState): Any? = null
}
