/*
 * Loads numbered search pages in one of two modes set by the constructor: kind 0 fetches through a
 * CoroutineScopeWrapper and maps each SearchItemResponse to a SearchItem, while kind 1 reads an
 * AppDatabase and keeps the non-null rows. Both run a FetchPageBlock through d13.a after a delay
 * on page 1, and turn any Exception into PagingErrors.toErrorResult.
 */
package unnamed

class SearchPagingSource : xdb {
    val kind: Int
    val source: Any
    val tag: String
    val pageSize: Int

    constructor(database: AppDatabase, str: String, pageSize: Int) {
        this.kind = 1
        this.source = database
        this.tag = str
        this.pageSize = pageSize
    }

    constructor(scope: CoroutineScopeWrapper, pageSize: Int, sFilterType: String) {
        this.kind = 0
        this.source = scope
        this.pageSize = pageSize
        this.tag = sFilterType
    }

    override suspend fun c(params: sdb): Any? {
        when (kind) {
            0 -> {
                try {
                    // A null key means the first load and is treated as page 1.
                    val page = (params.a() as Int?) ?: 1
                    val loadSize = params.a
                    var delay = 0L
                    // 第一页加载前等待 300 毫秒
                    if (page == 1) {
                        delay = ov7.O(300L, xe4.MILLISECONDS)
                    }
                    // FetchPageBlock takes pageSize and tag in opposite order for the two source
                    // types.
                    val list = d13.a(delay, FetchPageBlock(page, loadSize, null, source as CoroutineScopeWrapper, pageSize, tag)) as List<*>
                    val items = ArrayList<SearchItem>()
                    for (item in list as Iterable<SearchItemResponse>) {
                        items.add(
                            SearchItem(
                                item.id,
                                item.label ?: "",
                                item.summary ?: "",
                                item.detail ?: "",
                                item.extra ?: ""
                            )
                        )
                    }
                    // Example: loadSize 20 and 20 results on page 3 give next key 4, while 19
                    // results give null and end the pages.
                    val nextKey = if (list.size >= loadSize) page + 1 else null
                    return vdb(items, null, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
                } catch (e: Exception) {
                    return PagingErrors.toErrorResult(ujf.a, e, e)
                }
            }
            else -> {
                try {
                    val page = (params.a() as Int?) ?: 1
                    val loadSize = params.a
                    var delay = 0L
                    // 第一页加载前等待 1500 毫秒
                    if (page == 1) {
                        delay = ov7.O(1500L, xe4.MILLISECONDS)
                    }
                    val list = d13.a(delay, FetchPageBlock(page, loadSize, null, source as AppDatabase, tag, pageSize)) as List<*>
                    val items = ArrayList<Any>()
                    // Nulls are dropped, but the next-key check still counts them in list.size.
                    for (element in list) {
                        if (element != null) {
                            items.add(element)
                        }
                    }
                    val nextKey = if (list.size >= loadSize) page + 1 else null
                    return vdb(items, null, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
                } catch (e: Exception) {
                    return PagingErrors.toErrorResult(ujf.a, e, e)
                }
            }
        }
    }

    /**
     * Always null, whatever the state.
     */
    override fun a(state: ydb): Any? {
        return null
    }
}
