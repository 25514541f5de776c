package unnamed

/**
 * The bidders of the boss's selected order, inserted into the tab's list at the second place,
 * right after the boss's order. The cards here hold no candidate count and the entries no time
 * line: the list is kept in the order it is built in (the count bump and the sort by time line of
 * the original have nothing to act on).
 */
suspend fun insertCandidatesIntoTimeline(viewModel: QuickOrderViewModel) {
    // Clears any earlier error and shows loading until the last update below sets isLoading back
    // to false.
    viewModel.updateContent { copy(isLoading = true, isError = false) }
    val newList = viewModel.state.value.items.toMutableList() //当前列表
    // add(1, ...) needs at least one existing item. On an empty list it throws
    // IndexOutOfBoundsException.
    val candidateList = viewModel.repository.fetchOrderList(viewModel.getSelectedPrice())
    // 插入到第二个位置
    newList.add(1, candidateList)
    viewModel.updateContent { copy(isLoading = false, items = newList) }
}

suspend fun insertOrdersIntoTimeline(viewModel: QuickOrderViewModel) {
    viewModel.updateContent { copy(isLoading = true, isError = false) }
    val curList = viewModel.state.value.items.toMutableList() //当前列表
    // As above, the current list must hold at least one item, or inserting at index 1 throws.
    val orders = viewModel.repository.filterOrders()
    // 插入到第二个位置
    curList.add(1, orders)
    viewModel.updateContent { copy(isLoading = false, items = curList) }
}
