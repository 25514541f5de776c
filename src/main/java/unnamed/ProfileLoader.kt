/*
 * Fetches an item, then a free-trial flag, from ProfileRemoteSource, storing each in its own state
 * flow and also returning it. A failed call or missing data stores null.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ProfileLoader(
    val source: ProfileRemoteSource,
) {

    /**
     * Stays null until fetchFlag runs.
     */
    val flagState = MutableStateFlow<Boolean?>(null)
    val itemState = MutableStateFlow<ItemModel3?>(null)

    suspend fun load() {
        fetchItem()
        fetchFlag()
    }

    suspend fun fetchItem(): ItemModel3? {
        val item = source.fetchItemData().getOrNull()?.data
        itemState.value = item
        return item
    }

    suspend fun fetchFlag(): Boolean? {
        val allowed = source.fetchFlagData().getOrNull()?.data?.isFreeTrialAllowed
        flagState.value = allowed
        return allowed
    }
}
