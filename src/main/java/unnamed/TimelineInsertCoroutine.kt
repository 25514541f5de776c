package unnamed

import kotlinx.coroutines.flow.update

suspend fun insertCandidatesIntoTimeline(viewModel: DispatchOrderPublishViewModel2) {
    // Clears any earlier error and shows loading until the last update below sets isLoading back
    // to false.
    viewModel.contentFlow.update { it.copy(isLoading = true, isError = false) }
    val curList = viewModel.contentFlow.value.items.toMutableList() //当前列表
    // 每个卡片的候选数加一
    val list: List<TimelineItem> =
        curList.map {
            when (it) {
                is ItemWrapper -> {
                    ItemWrapper(it.cardInfo.withSkillId(it.cardInfo.candidatesAmount + 1))
                }

                else -> it
            }
        }
    // Sorting a copy by timeLine puts the fetched entry second in time order, right after the
    // earliest item.
    val newList = ArrayList(list)
    newList.sortBy { it.timeLine }
    // add(1, ...) needs at least one existing item. On an empty list it throws
    // IndexOutOfBoundsException.
    val candidateList = viewModel.repository.fetchOrderList(viewModel.getSelectedPrice())
    // 插入到第二个位置
    newList.add(1, candidateList)
    viewModel.contentFlow.update { it.copy(isLoading = false, items = newList) }
}

suspend fun insertOrdersIntoTimeline(viewModel: DispatchOrderPublishViewModel2) {
    viewModel.contentFlow.update { it.copy(isLoading = true, isError = false) }
    val curList = viewModel.contentFlow.value.items.toMutableList() //当前列表
    curList.sortBy { it.timeLine }
    // As above, the current list must hold at least one item, or inserting at index 1 throws.
    val orders = viewModel.repository.filterOrders()
    // 插入到第二个位置
    curList.add(1, orders)
    viewModel.contentFlow.update { it.copy(isLoading = false, items = curList) }
}
