/*
 * ChatPresenter extensions that load price options and a free trial flag, and apply a rank choice,
 * each writing a copied state through state.update.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun ChatPresenter.loadPriceItems() {
    val priceItemsResponse = skillApi.getPriceOptions()
    // Items are ordered by SortComparator(2) before they are split, so maxPrice and
    // requiredOrderCount depend on that order.
    val list = priceItemsResponse.data.sortedWith(SortComparator(2))
    state.update { current ->
        val validPriceItems = list.filter { it.requiredOrderCount == null }
        current.copy(
            priceItems = validPriceItems,
            maxPrice = list.lastOrNull { it.requiredOrderCount == null }?.price,
            requiredOrderCount = list.firstOrNull { it.requiredOrderCount != null }?.requiredOrderCount
        )
    }
}

suspend fun ChatPresenter.loadFreeTrial() {
    val freeTrialEnabled = configRepository.getConfig().platformSetting?.enabled == true
    state.update { current ->
        current.copy(
            freeTrialEnabled = freeTrialEnabled
        )
    }
}

fun ChatPresenter.selectRank(rankIndex: Int) {
    AppLogger.debug("rankIndex $rankIndex")
    val levels = state.value.skillStatusData.skill.levels
    // getOrNull gives null for an out-of-range index or null levels; in that case the error is
    // logged and onRankSelected is skipped.
    val selectedLevel = levels?.getOrNull(rankIndex)
    if (selectedLevel == null) {
        ErrorLogger.log("Required value was null.")
        return
    } else {
        val updated = state.value.skillStatusData.copy(level = selectedLevel)
        state.update { current ->
            current.copy(skillStatusData = updated)
        }
    }
    onRankSelected(rankIndex)
}
