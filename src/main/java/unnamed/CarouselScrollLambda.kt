/*
 * Suspending helpers that move a LayoutHost one page back or forward, but only within its page
 * range, or run a default-priority scroll on it.
 */
package unnamed

// 若存在上一页则滚动到上一页
internal suspend fun scrollPreviousPage(pager: LayoutHost) {
    val state = ListIndexConstants.instance
    if (pager.currentPage - 1 >= 0) {
        LayoutHost.scrollToPage(pager.currentPage - 1, pager)
    }
}

// 若存在下一页则滚动到下一页
internal suspend fun scrollNextPage(pager: LayoutHost) {
    val state = ListIndexConstants.instance
    // On the last page, for example page 4 of 5, the target equals pageCount, so nothing scrolls.
    if (pager.currentPage + 1 < pager.pageCount) {
        LayoutHost.scrollToPage(pager.currentPage + 1, pager)
    }
}

// 以默认优先级在 pager 上执行滚动操作
internal suspend fun runOnDefaultDispatcher(pager: LayoutHost) {
    pager.scroll(ScrollPriority.Default, LocaleSyncSuspendLambda(2, 4, null))
}
