/*
 * Suspending helpers on PagedListState that set a position and scroll a page index into view.
 */
package unnamed

suspend fun PagedListState.applyPosition(first: Int, second: Int) {
    updatePosition(first, second, true)
}

suspend fun PagedListState.scrollToShow(page: Int) {
    val size = layoutInfo().visibleItems().size
    val lastVisible = layoutInfo().visibleItems().lastOrNull() ?: return
    val firstVisible = firstVisibleIndex()

    // Example: visible 5..9, page 9 gives scrollTo(6), page 6 gives scrollTo(5), and pages 7 and 8
    // do not scroll.
    if (page > lastVisible.index - 1) {
        this.scrollTo((page - size) + 2)
    } else if (page <= firstVisible + 1) {
        var targetIndex = page - 1
        if (targetIndex < 0) {
            targetIndex = 0
        }
        this.scrollTo(targetIndex)
    }
}
